/*
 * Dagger factory for HomePresenter. get() delegates to the static provide(), which returns a new
 * presenter each time. getInstance() returns the one factory held by the nested holder class.
 */
package com.elvivan.module.common.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePresenterFactory implements Factory<HomePresenter> {
  @Override
  public HomePresenter get() {
    return provide();
  }

  public static HomePresenter provide() {
    return new HomePresenter();
  }

  public static HomePresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
  }
}
