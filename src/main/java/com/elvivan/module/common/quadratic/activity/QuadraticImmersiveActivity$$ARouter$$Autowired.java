/*
 * Fills QuadraticImmersiveActivity's routed fields from its launch intent when ARouter calls
 * inject: mData comes from the serializable "data" extra and position from the int "position"
 * extra.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.charity.core.base.mvp.BasePagingBean;

public class QuadraticImmersiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws a ClassCastException if target is not a QuadraticImmersiveActivity.
    QuadraticImmersiveActivity substitute = (QuadraticImmersiveActivity)target;
    // A missing "data" extra leaves mData null; a missing "position" keeps the current value.
    substitute.mData = (BasePagingBean)substitute.getIntent().getSerializableExtra("data");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
