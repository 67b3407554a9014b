/*
 * Dagger factory whose get and createPresenter each return a new QuadraticPresenter per call;
 * getInstance returns a single shared factory, created lazily when the nested holder class is
 * first loaded by the JVM.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultPresenterFactory implements Factory<QuadraticPresenter> {
  public static QuadraticPresenter createPresenter() {
    return new QuadraticPresenter();
  }

  public static DefaultPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public QuadraticPresenter get() {
    return createPresenter();
  }

  private static final class InstanceHolder {
    private static final DefaultPresenterFactory INSTANCE = new DefaultPresenterFactory();
  }
}
