/*
 * Dagger factory for CommonPresenter: get and createPresenter both build a fresh presenter on
 * every call, while getInstance hands out one shared factory that the nested holder class creates
 * on its first use.
 */
package com.elvivan.module.common.quadratic.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonPresenterFactory implements Factory<CommonPresenter> {
  public static CommonPresenter createPresenter() {
    return new CommonPresenter();
  }

  public static CommonPresenterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public CommonPresenter get() {
    return createPresenter();
  }

  private static final class InstanceHolder {
    private static final CommonPresenterFactory INSTANCE = new CommonPresenterFactory();
  }
}
