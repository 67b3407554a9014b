/*
 * Dagger factory that hands out one shared factory and builds a new SchoolPresenter on each get(),
 * with no scoping. The holder class creates INSTANCE on the first create(), which JVM class
 * initialization makes thread-safe.
 */
package com.elvivan.aipaint.home.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SchoolPresenterFactory implements Factory<SchoolPresenter> {
  @Override
  public SchoolPresenter get() {
    return newInstance();
  }

  public static SchoolPresenterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchoolPresenter newInstance() {
    return new SchoolPresenter();
  }

  private static final class InstanceHolder {
    private static final SchoolPresenterFactory INSTANCE = new SchoolPresenterFactory();
  }
}
