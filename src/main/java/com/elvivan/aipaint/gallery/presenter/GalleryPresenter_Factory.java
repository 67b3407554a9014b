/*
 * Dagger factory that builds a new GalleryPresenter on every get(), since the presenter has no
 * dependencies; create() returns one shared factory.
 */
package com.elvivan.aipaint.gallery.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GalleryPresenter_Factory implements Factory<GalleryPresenter> {
  public static GalleryPresenter newGalleryPresenter() {
    return new GalleryPresenter();
  }

  public static GalleryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public GalleryPresenter get() {
    return newGalleryPresenter();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final GalleryPresenter_Factory INSTANCE = new GalleryPresenter_Factory();
  }
}
