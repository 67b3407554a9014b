/*
 * Builds PartnerApplyPresenter objects without dependencies; get delegates to newInstance for a
 * new presenter per call, and create returns one shared factory, which the JVM builds only when
 * InstanceHolder is first accessed.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class PartnerApplyPresenter_Factory implements IiIlI_2<PartnerApplyPresenter> {
  @Override
  public PartnerApplyPresenter get() {
    return newInstance();
  }

  public static PartnerApplyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerApplyPresenter newInstance() {
    return new PartnerApplyPresenter();
  }

  private static final class InstanceHolder {
    private static final PartnerApplyPresenter_Factory INSTANCE = new PartnerApplyPresenter_Factory();
  }
}
