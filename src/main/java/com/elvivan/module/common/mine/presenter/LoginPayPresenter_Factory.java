/*
 * Produces LoginPayPresenter objects with no dependencies: get forwards to newInstance, which
 * returns a new presenter each time, and create returns the shared factory held in
 * InstanceHolder's static field.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class LoginPayPresenter_Factory implements IiIlI_2<LoginPayPresenter> {
  @Override
  public LoginPayPresenter get() {
    return newInstance();
  }

  public static LoginPayPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginPayPresenter newInstance() {
    return new LoginPayPresenter();
  }

  private static final class InstanceHolder {
    private static final LoginPayPresenter_Factory INSTANCE = new LoginPayPresenter_Factory();
  }
}
