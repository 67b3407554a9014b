/*
 * Fills a RefundActivity's two injected members from two providers. The presenter is set through
 * the shared BaseActivityInjector helper, and the screenshot adapter is set by a direct field
 * write. create and the constructor only store the providers. accept does the work each time it is
 * called on an instance.
 */
package com.elvivan.module.common.mine.activity;

import app.inject.Consumer2;

import component.ActivityComponent;

import com.elvivan.module.common.mine.adapter.ScreenshotAdapter;
import com.elvivan.module.common.mine.presenter.RefundPresenter;

import dagger.internal.Il1Il1li_2;
import dagger.internal.ii1ii11iI_2;

import me.charity.core.base.activity.BaseActivityInjector;

@dagger.internal.lIiII1_2
@ii1ii11iI_2
public final class RefundActivity_MembersInjector implements Consumer2<RefundActivity> {
    private final ActivityComponent<RefundPresenter> presenterProvider;

    private final ActivityComponent<ScreenshotAdapter> mScreenshotAdapterProvider;

    public RefundActivity_MembersInjector(
            ActivityComponent<RefundPresenter> mPresenterProvider,
            ActivityComponent<ScreenshotAdapter> mScreenshotAdapterProvider) {
        this.presenterProvider = mPresenterProvider;
        this.mScreenshotAdapterProvider = mScreenshotAdapterProvider;
    }

    @Override
    public void accept(RefundActivity instance) {
        // Each accept calls get() on both providers again, so whether instances are shared depends
        // on each provider.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        // The adapter is set after the presenter, and each call gets a fresh value from its
        // provider.
        injectScreenshotAdapter(instance, mScreenshotAdapterProvider.get());
    }

    public static Consumer2<RefundActivity> create(
            ActivityComponent<RefundPresenter> mPresenterProvider,
            ActivityComponent<ScreenshotAdapter> mScreenshotAdapterProvider) {
        return new RefundActivity_MembersInjector(mPresenterProvider, mScreenshotAdapterProvider);
    }

    /**
     * The field is written directly, so mScreenshotAdapter in RefundActivity must
     * stay visible to this package, not private.
     */
    @Il1Il1li_2("com.elvivan.module.common.mine.activity.RefundActivity.mScreenshotAdapter")
    public static void injectScreenshotAdapter(
            RefundActivity instance, ScreenshotAdapter mScreenshotAdapter) {
        // Plain assignment replaces any earlier value, so calling accept twice leaves the activity
        // holding the adapter from the second get().
        instance.mScreenshotAdapter = mScreenshotAdapter;
    }
}
