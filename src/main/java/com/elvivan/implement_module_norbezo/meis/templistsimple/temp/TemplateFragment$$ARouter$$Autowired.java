/*
 * Fills TemplateFragment's category id from its arguments bundle under the key "category.id". When
 * that key is absent, the field keeps its current value.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple.temp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TemplateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TemplateFragment substitute = (TemplateFragment)target;
    // getArguments() is used without a null check, so the fragment must have arguments set before
    // inject runs.
    substitute.mCategoryId = substitute.getArguments().getInt("category.id", substitute.mCategoryId);
  }
}
