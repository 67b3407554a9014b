/*
 * Fills SubscribeManagerActivity's website config field from its launch intent when ARouter
 * injects into it.
 */
package com.elvivan.aipaint.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.WebsiteConfigBean;

public class SubscribeManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target has to be a SubscribeManagerActivity; any other object fails this cast.
    SubscribeManagerActivity substitute = (SubscribeManagerActivity)target;
    // "bean" is put by bundleOf, which stores the Serializable bean; a missing extra gives null.
    substitute.mWebsiteConfigBean = (WebsiteConfigBean)substitute.getIntent().getSerializableExtra("bean");
  }
}
