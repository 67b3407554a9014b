/*
 * Supplies SplashPresenter objects: get() and provideNewInstance() build a new presenter on every
 * call, so no two callers share one.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@ii1ii11iI_2
@l1I1i1_2
@lIiII1_2
public final class SplashPresenterFactory implements dagger.internal.IiIlI_2<SplashPresenter> {
  @Override
  public SplashPresenter get() {
    return provideNewInstance();
  }

  public static SplashPresenter provideNewInstance() {
    return new SplashPresenter();
  }

  public static SplashPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * The JVM loads this holder only on the first getInstance() call, creating the single factory
   * lazily.
   */
  private static final class SingletonHolder {
    private static final SplashPresenterFactory INSTANCE = new SplashPresenterFactory();
  }
}
