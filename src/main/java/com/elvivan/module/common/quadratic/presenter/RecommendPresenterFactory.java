/*
 * Dagger factory that yields a new RecommendPresenter from each get or createPresenter call; the
 * factory itself is a singleton held in InstanceHolder, whose static field is initialised only
 * when getInstance first reads it.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendPresenterFactory implements Factory<RecommendPresenter> {
  public static RecommendPresenter createPresenter() {
    return new RecommendPresenter();
  }

  public static RecommendPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public RecommendPresenter get() {
    return createPresenter();
  }

  private static final class InstanceHolder {
    private static final RecommendPresenterFactory INSTANCE = new RecommendPresenterFactory();
  }
}
