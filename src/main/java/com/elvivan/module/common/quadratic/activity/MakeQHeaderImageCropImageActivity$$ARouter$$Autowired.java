/*
 * Fills MakeQHeaderImageCropImageActivity.cropImagePath from the image extra of the launching
 * intent.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeQHeaderImageCropImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again from the ARouter instance on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MakeQHeaderImageCropImageActivity substitute = (MakeQHeaderImageCropImageActivity)target;
    // With no extras, or no image key, the field keeps its current value. A launch from
    // MakeQHeaderImageActivity.gotoCropPage supplies the path under image.
    substitute.cropImagePath = substitute.getIntent().getExtras() == null ? substitute.cropImagePath : substitute.getIntent().getExtras().getString("image", substitute.cropImagePath);
  }
}
