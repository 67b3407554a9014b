/*
 * Copies intent extras into MainActivity's @Autowired fields when inject receives that activity as
 * target. schemeInfoBean is cast from the Serializable extra and is null when the extra is absent.
 * type, select_tab and mine_tab fall back to each field's current value, so a missing int extra
 * leaves its default in place.
 */
package com.elvivan.aipaint.entrance.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.SchemeInfoBean;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.Il1Il1li().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.mSchemeInfoBean = (SchemeInfoBean)substitute.getIntent().getSerializableExtra("schemeInfoBean");
    substitute.mType = substitute.getIntent().getIntExtra("type", substitute.mType);
    substitute.mSelectTab = substitute.getIntent().getIntExtra("select_tab", substitute.mSelectTab);
    substitute.mMineTab = substitute.getIntent().getIntExtra("mine_tab", substitute.mMineTab);
  }
}
