/*
 * Dagger factory returning one shared factory and a new StubPresenter on every get(), with no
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
public final class StubPresenterFactory implements Factory<StubPresenter> {
  @Override
  public StubPresenter get() {
    return newInstance();
  }

  public static StubPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubPresenter newInstance() {
    return new StubPresenter();
  }

  private static final class InstanceHolder {
    private static final StubPresenterFactory INSTANCE = new StubPresenterFactory();
  }
}
