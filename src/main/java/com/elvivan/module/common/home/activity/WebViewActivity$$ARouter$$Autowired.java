/*
 * Copies launch extras into a WebViewActivity: inject reads the strings "webTitle" and "webUrl"
 * and the long "diversionADId" into the activity's fields.
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    // A missing key keeps the field's current value.
    substitute.mWebTitle = substitute.getIntent().getExtras() == null ? substitute.mWebTitle : substitute.getIntent().getExtras().getString("webTitle", substitute.mWebTitle);
    substitute.mWebUrl = substitute.getIntent().getExtras() == null ? substitute.mWebUrl : substitute.getIntent().getExtras().getString("webUrl", substitute.mWebUrl);
    // getLongExtra already falls back to the current mDiversionADId when there are no extras or no
    // such key, so it needs no null check on the bundle.
    substitute.mDiversionADId = substitute.getIntent().getLongExtra("diversionADId", substitute.mDiversionADId);
  }
}
