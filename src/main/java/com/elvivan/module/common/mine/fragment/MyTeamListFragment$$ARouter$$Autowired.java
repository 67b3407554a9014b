package com.elvivan.module.common.mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyTeamListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyTeamListFragment substitute = (MyTeamListFragment)target;
    // Reads "teamType" from the arguments and keeps the current mTeamType when the key is absent.
    // Null arguments would throw here.
    substitute.mTeamType = substitute.getArguments().getInt("teamType", substitute.mTeamType);
  }
}
