/*
 * Dagger factory that returns one shared factory and a fresh WaterfallPresenter on every get(),
 * with no scoping. The holder class creates INSTANCE on the first create(), and JVM class
 * initialization makes that thread-safe.
 */
package com.elvivan.aipaint.home.presenter;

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
