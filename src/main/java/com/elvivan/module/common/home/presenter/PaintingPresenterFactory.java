/*
 * Supplies WaterfallCollectPresenter instances for Dagger. create() returns one shared factory
 * that InstanceHolder builds on first use. get() and newInstance() each build a new presenter
 * through its no-argument constructor, since it takes no dependencies.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class PaintingPresenterFactory implements Factory<WaterfallCollectPresenter> {
  @Override
  public WaterfallCollectPresenter get() {
    return newInstance();
  }

  public static PaintingPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterfallCollectPresenter newInstance() {
    return new WaterfallCollectPresenter();
  }

  private static final class InstanceHolder {
    private static final PaintingPresenterFactory INSTANCE = new PaintingPresenterFactory();
  }
}
