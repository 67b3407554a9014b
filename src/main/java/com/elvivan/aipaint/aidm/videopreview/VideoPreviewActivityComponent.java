package com.elvivan.aipaint.aidm.videopreview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VideoPreviewActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface VideoPreviewActivityComponent {
    void inject(VideoPreviewActivity activity);
}
