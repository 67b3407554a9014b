/*
 * Hilt entry point installed in ActivityComponent; the base activity casts its generated component
 * to this type to inject a VideoClipActivity.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip;

import app.codegen.GeneratedFor;
import components.ActivityComponent;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

/**
 * Injector interface for {@link VideoClipActivity}.
 */
@GeneratedFor(topLevelClass = VideoClipActivity.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface VideoClipActivityInjector {

  void injectActivity(VideoClipActivity activity);
}
