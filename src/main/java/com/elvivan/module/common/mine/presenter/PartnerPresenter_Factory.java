/*
 * Provides PartnerPresenter objects: newInstance calls the no-argument constructor and get simply
 * forwards to it, giving a new presenter each time, while create returns the single factory
 * instance held by InstanceHolder.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class PartnerPresenter_Factory implements IiIlI_2<PartnerPresenter> {
  @Override
  public PartnerPresenter get() {
    return newInstance();
  }

  public static PartnerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerPresenter newInstance() {
    return new PartnerPresenter();
  }

  private static final class InstanceHolder {
    private static final PartnerPresenter_Factory INSTANCE = new PartnerPresenter_Factory();
  }
}
