/*
 * Dagger factory for VideoClipPresenter: get() and newPresenter() each build a new instance
 * through the no-argument constructor, while create() returns one shared factory.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoClipPresenterFactory implements Factory<VideoClipPresenter> {
  @Override
  public VideoClipPresenter get() {
    return newPresenter();
  }

  public static VideoClipPresenter newPresenter() {
    return new VideoClipPresenter();
  }

  public static VideoClipPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final VideoClipPresenterFactory INSTANCE = new VideoClipPresenterFactory();
  }
}
