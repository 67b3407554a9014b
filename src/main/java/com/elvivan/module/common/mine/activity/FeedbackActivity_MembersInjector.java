/*
 * Fills FeedbackActivity's injected members from two providers. The presenter goes in through
 * BaseActivityInjector.injectPresenter, and the screenshot adapter is written directly into its
 * field. create and the constructor take the same two providers.
 */
package com.elvivan.module.common.mine.activity;

import app.inject.Consumer2;

import component.ActivityComponent;

import com.elvivan.module.common.mine.adapter.ScreenshotAdapter;
import com.elvivan.module.common.mine.presenter.FeedbackPresenter;

import dagger.internal.Il1Il1li_2;
import dagger.internal.ii1ii11iI_2;

import me.charity.core.base.activity.BaseActivityInjector;

@dagger.internal.lIiII1_2
@ii1ii11iI_2
public final class FeedbackActivity_MembersInjector implements Consumer2<FeedbackActivity> {
    /**
     * Both providers are queried through get() on every accept and never cached here.
     */
    private final ActivityComponent<FeedbackPresenter> presenterProvider;

    private final ActivityComponent<ScreenshotAdapter> mScreenshotAdapterProvider;

    /**
     * The providers are stored as given, without null checks.
     */
    public FeedbackActivity_MembersInjector(
            ActivityComponent<FeedbackPresenter> mPresenterProvider,
            ActivityComponent<ScreenshotAdapter> mScreenshotAdapterProvider) {
        this.presenterProvider = mPresenterProvider;
        this.mScreenshotAdapterProvider = mScreenshotAdapterProvider;
    }

    @Override
    public void accept(FeedbackActivity instance) {
        // Each accept calls get() on both providers again, so whether instances are shared depends
        // on each provider.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        injectScreenshotAdapter(instance, mScreenshotAdapterProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same providers.
     */
    public static Consumer2<FeedbackActivity> create(
            ActivityComponent<FeedbackPresenter> mPresenterProvider,
            ActivityComponent<ScreenshotAdapter> mScreenshotAdapterProvider) {
        return new FeedbackActivity_MembersInjector(mPresenterProvider, mScreenshotAdapterProvider);
    }

    /**
     * The field is written directly, so mScreenshotAdapter in FeedbackActivity must
     * stay visible to this package, not private.
     */
    @Il1Il1li_2("com.elvivan.module.common.mine.activity.FeedbackActivity.mScreenshotAdapter")
    public static void injectScreenshotAdapter(
            FeedbackActivity instance, ScreenshotAdapter mScreenshotAdapter) {
        // If the provider returns null, the lateinit field stays unset, and reading it in Kotlin
        // throws UninitializedPropertyAccessException.
        instance.mScreenshotAdapter = mScreenshotAdapter;
    }
}
