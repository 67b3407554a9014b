/*
 * Dagger factory for WaterfallPresenter. create() returns one shared factory held in a nested
 * class that is initialized on first use. get() and newInstance() build a new presenter on every
 * call, so presenters are never shared through this factory.
 */
package com.elvivan.aipaint.quadratic_unit.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterfallPresenterFactory implements Factory<WaterfallPresenter> {
  @Override
  public WaterfallPresenter get() {
    return newInstance();
  }

  public static WaterfallPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaterfallPresenter newInstance() {
    return new WaterfallPresenter();
  }

  private static final class InstanceHolder {
    private static final WaterfallPresenterFactory INSTANCE = new WaterfallPresenterFactory();
  }
}
