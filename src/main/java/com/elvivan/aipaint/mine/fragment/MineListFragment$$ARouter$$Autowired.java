/*
 * Copies the "type" entry of a MineListFragment's arguments into its mType field, as the ISyringe
 * inject step for the Autowired field.
 */
package com.elvivan.aipaint.mine.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class MineListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.li11il1I11_2.Il1Il1li().iI1i1(SerializationService.class);
    MineListFragment substitute = (MineListFragment)target;
    // When the bundle has no "type" key, getInt returns the field's current value, so mType stays
    // as it was (0 unless set earlier).
    substitute.mType = substitute.getArguments().getInt("type", substitute.mType);
  }
}
