/*
 * Supplies QrCodePresenter objects by calling the no-argument constructor in newInstance, which
 * get reuses, so each request yields a separate presenter; create returns the factory singleton
 * stored in InstanceHolder.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class QrCodePresenter_Factory implements IiIlI_2<QrCodePresenter> {
  @Override
  public QrCodePresenter get() {
    return newInstance();
  }

  public static QrCodePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodePresenter newInstance() {
    return new QrCodePresenter();
  }

  private static final class InstanceHolder {
    private static final QrCodePresenter_Factory INSTANCE = new QrCodePresenter_Factory();
  }
}
