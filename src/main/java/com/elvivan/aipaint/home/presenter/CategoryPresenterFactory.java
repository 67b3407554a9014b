/*
 * Dagger factory that returns one shared factory and builds a new CategoryPresenter on every
 * get(), with no scoping. The holder class creates INSTANCE only on the first create(), and JVM
 * class initialization makes that thread-safe.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryPresenterFactory implements Factory<CategoryPresenter> {
  @Override
  public CategoryPresenter get() {
    return newInstance();
  }

  public static CategoryPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryPresenter newInstance() {
    return new CategoryPresenter();
  }

  private static final class InstanceHolder {
    private static final CategoryPresenterFactory INSTANCE = new CategoryPresenterFactory();
  }
}
