/*
 * Fills UserReportActivity's mUserReportAdapter field from a Provider. injectMembers asks the
 * provider for an adapter on each call and assigns it through the static helper. Other code can
 * also call that helper directly with an adapter it already holds.
 */
package com.elvivan.aipaint.mine.activity;

import injector.MembersInjector;

import provider.Provider;

import com.elvivan.aipaint.mine.adapter.UserReportAdapter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.lIiII1_2;

@dagger.internal.ii1ii11iI_2
@lIiII1_2
public final class UserReportActivity_MembersInjector implements MembersInjector<UserReportActivity> {
  private final Provider<UserReportAdapter> userReportAdapterProvider;

  public UserReportActivity_MembersInjector(
      Provider<UserReportAdapter> userReportAdapterProvider) {
    this.userReportAdapterProvider = userReportAdapterProvider;
  }

  public static MembersInjector<UserReportActivity> create(
      Provider<UserReportAdapter> userReportAdapterProvider) {
    return new UserReportActivity_MembersInjector(userReportAdapterProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {
    // One get per injection; whether it returns a fresh adapter or a shared one depends on the
    // provider's binding.
    injectMUserReportAdapter(instance, userReportAdapterProvider.get());
  }

  @InjectedFieldSignature("com.elvivan.aipaint.mine.activity.UserReportActivity.mUserReportAdapter")
  public static void injectMUserReportAdapter(
      UserReportActivity instance, UserReportAdapter mUserReportAdapter) {
    instance.mUserReportAdapter = mUserReportAdapter;
  }
}
