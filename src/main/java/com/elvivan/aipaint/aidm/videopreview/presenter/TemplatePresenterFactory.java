/*
 * Dagger factory for TemplatePresenter: create hands out one shared factory, while get and
 * newPresenter build a new presenter on every call.
 */
package com.elvivan.aipaint.aidm.videopreview.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplatePresenterFactory implements Factory<TemplatePresenter> {
  @Override
  public TemplatePresenter get() {
    return newPresenter();
  }

  public static TemplatePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TemplatePresenter newPresenter() {
    return new TemplatePresenter();
  }

  /**
   * The holder class defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final TemplatePresenterFactory INSTANCE = new TemplatePresenterFactory();
  }
}
