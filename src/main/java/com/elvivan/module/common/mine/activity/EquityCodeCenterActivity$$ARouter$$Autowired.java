/*
 * Copies string extras from the activity's launch intent into its fields, keyed equityCode,
 * pushChannel, pushExtraParam and pushExtraParam1. The fields are written directly, so they must
 * be visible to this package.
 */
package com.elvivan.module.common.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EquityCodeCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not an EquityCodeCenterActivity throws ClassCastException here.
    EquityCodeCenterActivity substitute = (EquityCodeCenterActivity)target;
    // Without extras, or without the key, each field keeps its current value (null by default).
    substitute.mEquityCode = substitute.getIntent().getExtras() == null ? substitute.mEquityCode : substitute.getIntent().getExtras().getString("equityCode", substitute.mEquityCode);
    // Bundle.getString with a default also returns the default when the key is present with a null
    // value.
    substitute.mPushChannel = substitute.getIntent().getExtras() == null ? substitute.mPushChannel : substitute.getIntent().getExtras().getString("pushChannel", substitute.mPushChannel);
    substitute.mPushExtraParam = substitute.getIntent().getExtras() == null ? substitute.mPushExtraParam : substitute.getIntent().getExtras().getString("pushExtraParam", substitute.mPushExtraParam);
    substitute.mPushExtraParam1 = substitute.getIntent().getExtras() == null ? substitute.mPushExtraParam1 : substitute.getIntent().getExtras().getString("pushExtraParam1", substitute.mPushExtraParam1);
  }
}
