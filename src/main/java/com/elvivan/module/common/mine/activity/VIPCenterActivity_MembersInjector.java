/*
 * Sets a VIPCenterActivity's injected members from two providers stored at construction. accept
 * first hands the MinePresenter to BaseActivityInjector.injectPresenter, then writes the
 * MemberPackageHorizontalAdapter through the static injectMemberPackageHorizontalAdapter. create
 * only wraps the constructor, and each accept calls get on both providers again.
 */
package com.elvivan.module.common.mine.activity;

import app.inject.Consumer2;

import component.ActivityComponent;

import com.elvivan.module.common.mine.adapter.MemberPackageHorizontalAdapter;
import com.elvivan.module.common.mine.presenter.MinePresenter;

import dagger.internal.Il1Il1li_2;
import dagger.internal.ii1ii11iI_2;

import me.charity.core.base.activity.BaseActivityInjector;

@dagger.internal.lIiII1_2
@ii1ii11iI_2
public final class VIPCenterActivity_MembersInjector implements Consumer2<VIPCenterActivity> {
    private final ActivityComponent<MinePresenter> presenterProvider;

    private final ActivityComponent<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider;

    public VIPCenterActivity_MembersInjector(
            ActivityComponent<MinePresenter> mPresenterProvider,
            ActivityComponent<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider) {
        // Nothing is fetched here; the providers are first queried when accept runs.
        this.presenterProvider = mPresenterProvider;
        this.mMemberPackageHorizontalAdapterProvider = mMemberPackageHorizontalAdapterProvider;
    }

    @Override
    public void accept(VIPCenterActivity instance) {
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        injectMemberPackageHorizontalAdapter(instance, mMemberPackageHorizontalAdapterProvider.get());
    }

    public static Consumer2<VIPCenterActivity> create(
            ActivityComponent<MinePresenter> mPresenterProvider,
            ActivityComponent<MemberPackageHorizontalAdapter> mMemberPackageHorizontalAdapterProvider) {
        return new VIPCenterActivity_MembersInjector(mPresenterProvider, mMemberPackageHorizontalAdapterProvider);
    }

    /**
     * The setter assigns the field directly, so mMemberPackageHorizontalAdapter must stay
     * non-private for this same-package class to compile; the annotation names that field.
     */
    @Il1Il1li_2("com.elvivan.module.common.mine.activity.VIPCenterActivity.mMemberPackageHorizontalAdapter")
    public static void injectMemberPackageHorizontalAdapter(
            VIPCenterActivity instance, MemberPackageHorizontalAdapter mMemberPackageHorizontalAdapter) {
        instance.mMemberPackageHorizontalAdapter = mMemberPackageHorizontalAdapter;
    }
}
