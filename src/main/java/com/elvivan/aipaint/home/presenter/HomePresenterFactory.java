/*
 * Dagger factory that returns one shared factory and a fresh HomePresenter on every get(), with no
 * scoping. The holder class builds INSTANCE on the first create(), and JVM class initialization
 * makes that thread-safe.
 */
package com.elvivan.aipaint.home.presenter;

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
    return newInstance();
  }

  public static HomePresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomePresenter newInstance() {
    return new HomePresenter();
  }

  private static final class InstanceHolder {
    private static final HomePresenterFactory INSTANCE = new HomePresenterFactory();
  }
}
