/*
 * Copies the Serializable extra stored under "data" in the launching intent into a
 * QuadraticResultActivity's mData field; inject receives the activity as a plain Object and casts
 * it.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.QuadraticListBean;

public class QuadraticResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuadraticResultActivity substitute = (QuadraticResultActivity)target;
    // If the intent has no "data" extra, mData becomes null, and the activity's onCreate then
    // finishes the page.
    substitute.mData = (QuadraticListBean) substitute.getIntent().getSerializableExtra("data");
  }
}
