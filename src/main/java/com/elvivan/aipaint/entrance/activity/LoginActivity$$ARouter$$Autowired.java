/*
 * Fills LoginActivity's isFromUser field from the boolean extra of the same name in its launch
 * intent whenever inject is called on an activity instance.
 */
package com.elvivan.aipaint.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a LoginActivity makes this cast throw ClassCastException before any
    // field is written.
    LoginActivity substitute = (LoginActivity)target;
    // A missing "isFromUser" keeps the current value, false by default.
    substitute.isFromUser = substitute.getIntent().getBooleanExtra("isFromUser", substitute.isFromUser);
  }
}
