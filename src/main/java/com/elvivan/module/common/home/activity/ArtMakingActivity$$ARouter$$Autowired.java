/*
 * Copies launch extras into an ArtMakingActivity: inject casts the target to that activity, reads
 * the Serializable extras "data" and "QuadData" into its bean fields, and reads the string extra
 * "isFrom".
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QuadraticListBean;

public class ArtMakingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than an
    // ArtMakingActivity.
    ArtMakingActivity substitute = (ArtMakingActivity)target;
    // The two beans are read as Serializable; a missing extra gives null.
    substitute.mSourceData = (HomeRecycleViewBean)substitute.getIntent().getSerializableExtra("data");
    substitute.mQuadData = (QuadraticListBean)substitute.getIntent().getSerializableExtra("QuadData");
    // With no extras bundle, or no "isFrom" key in it, mIsFrom keeps the value it already had.
    substitute.mIsFrom = substitute.getIntent().getExtras() == null ? substitute.mIsFrom : substitute.getIntent().getExtras().getString("isFrom", substitute.mIsFrom);
  }
}
