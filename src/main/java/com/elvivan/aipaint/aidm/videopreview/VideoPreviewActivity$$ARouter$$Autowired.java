/*
 * Copies the "videoPath" and "sourceVideoPath" string extras of the launching Intent into the
 * matching fields of VideoPreviewActivity, the injector ARouter uses for its @Autowired fields.
 */
package com.elvivan.aipaint.aidm.videopreview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPreviewActivity substitute = (VideoPreviewActivity) target;
    // When the Intent has no extras, or a key is missing, the field keeps its current value,
    // because that value is passed as the default.
    substitute.mVideoPath = substitute.getIntent().getExtras() == null ? substitute.mVideoPath : substitute.getIntent().getExtras().getString("videoPath", substitute.mVideoPath);
    substitute.sourceVideoPath = substitute.getIntent().getExtras() == null ? substitute.sourceVideoPath : substitute.getIntent().getExtras().getString("sourceVideoPath", substitute.sourceVideoPath);
  }
}
