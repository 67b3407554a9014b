/*
 * Builds EquityExchangePresenter objects through its no-argument constructor; get and newInstance
 * give a fresh presenter on every call, whereas create hands back a single shared factory that the
 * JVM builds only when InstanceHolder is first loaded.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class EquityExchangePresenter_Factory implements IiIlI_2<EquityExchangePresenter> {
  @Override
  public EquityExchangePresenter get() {
    return newInstance();
  }

  public static EquityExchangePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquityExchangePresenter newInstance() {
    return new EquityExchangePresenter();
  }

  private static final class InstanceHolder {
    private static final EquityExchangePresenter_Factory INSTANCE = new EquityExchangePresenter_Factory();
  }
}
