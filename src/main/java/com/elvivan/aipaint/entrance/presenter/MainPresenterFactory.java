/*
 * Supplies MainPresenter objects: get() and provideNewInstance() build a new presenter on every
 * call, so no two callers share one.
 */
package com.elvivan.aipaint.entrance.presenter;

import dagger.internal.ii1ii11iI_2;
import dagger.internal.l1I1i1_2;
import dagger.internal.lIiII1_2;

@ii1ii11iI_2
@l1I1i1_2
@lIiII1_2
public final class MainPresenterFactory implements dagger.internal.IiIlI_2<MainPresenter> {
  @Override
  public MainPresenter get() {
    return provideNewInstance();
  }

  public static MainPresenter provideNewInstance() {
    return new MainPresenter();
  }

  public static MainPresenterFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * The JVM loads this holder only on the first getInstance() call, creating the single factory
   * lazily.
   */
  private static final class SingletonHolder {
    private static final MainPresenterFactory INSTANCE = new MainPresenterFactory();
  }
}
