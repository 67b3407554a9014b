/*
 * Dagger factory for IntegralPresenter. Every get or createPresenter call constructs a separate
 * presenter, whereas getInstance always returns the same factory, which the JVM builds once when
 * InstanceHolder is first touched.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegralPresenterFactory implements Factory<IntegralPresenter> {
  public static IntegralPresenter createPresenter() {
    return new IntegralPresenter();
  }

  public static IntegralPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public IntegralPresenter get() {
    return createPresenter();
  }

  private static final class InstanceHolder {
    private static final IntegralPresenterFactory INSTANCE = new IntegralPresenterFactory();
  }
}
