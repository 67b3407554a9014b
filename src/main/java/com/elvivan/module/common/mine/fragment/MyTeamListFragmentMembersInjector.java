/*
 * Fills a MyTeamListFragment's injected members from two providers: the presenter through the base
 * fragment's injector and the team list adapter by direct field assignment. Each accept() call
 * asks both providers for a value again, so whether the fragment gets shared or new objects
 * depends on how those providers are scoped.
 */
package com.elvivan.module.common.mine.fragment;

import provider.ValueProvider;

import app.inject.Consumer2;

import com.elvivan.module.common.mine.adapter.MyTeamListAdapter;
import com.elvivan.module.common.mine.presenter.MineTeamPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import me.charity.core.base.fragment.BaseFragmentInjector;

@QualifierMetadata
@DaggerGenerated
public final class MyTeamListFragmentMembersInjector implements Consumer2<MyTeamListFragment> {
  private final ValueProvider<MineTeamPresenter> presenterProvider;

  private final ValueProvider<MyTeamListAdapter> myTeamListAdapterProvider;

  public MyTeamListFragmentMembersInjector(ValueProvider<MineTeamPresenter> mPresenterProvider,
      ValueProvider<MyTeamListAdapter> mMyTeamListAdapterProvider) {
    this.presenterProvider = mPresenterProvider;
    this.myTeamListAdapterProvider = mMyTeamListAdapterProvider;
  }

  public static Consumer2<MyTeamListFragment> create(ValueProvider<MineTeamPresenter> mPresenterProvider,
      ValueProvider<MyTeamListAdapter> mMyTeamListAdapterProvider) {
    return new MyTeamListFragmentMembersInjector(mPresenterProvider, mMyTeamListAdapterProvider);
  }

  @Override
  public void accept(MyTeamListFragment instance) {
    // The presenter goes in first through the base class helper, then the adapter, one get() per
    // provider per call.
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    injectMyTeamListAdapter(instance, myTeamListAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mMyTeamListAdapter must stay visible within this package; making
   * it private would break this assignment.
   */
  @InjectedFieldSignature("com.elvivan.module.common.mine.fragment.MyTeamListFragment.mMyTeamListAdapter")
  public static void injectMyTeamListAdapter(MyTeamListFragment instance,
      MyTeamListAdapter mMyTeamListAdapter) {
    instance.mMyTeamListAdapter = mMyTeamListAdapter;
  }
}
