/*
 * Supplies AccountSettingsPresenter instances: get delegates to newInstance, which calls the
 * no-argument constructor, so each call yields a new presenter, while create always returns the
 * one factory object held by the nested InstanceHolder class.
 */
package com.elvivan.module.common.mine.presenter;

import dagger.internal.IiIlI_2;
import dagger.internal.ii1ii11iI_2;
import dagger.internal.lIiII1_2;

@dagger.internal.l1I1i1_2
@ii1ii11iI_2
@lIiII1_2
public final class AccountSettingsPresenter_Factory implements IiIlI_2<AccountSettingsPresenter> {
  @Override
  public AccountSettingsPresenter get() {
    return newInstance();
  }

  public static AccountSettingsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSettingsPresenter newInstance() {
    return new AccountSettingsPresenter();
  }

  private static final class InstanceHolder {
    private static final AccountSettingsPresenter_Factory INSTANCE = new AccountSettingsPresenter_Factory();
  }
}
