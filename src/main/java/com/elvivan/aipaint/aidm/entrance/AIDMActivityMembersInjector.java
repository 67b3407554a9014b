/*
 * Fills an AIDMActivity's injected members from two providers. The presenter is passed to
 * BaseActivityInjector, and the hot-art adapter is written straight into the activity's field.
 * Each injectMembers call asks each provider for exactly one value.
 */
package com.elvivan.aipaint.aidm.entrance;

import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.presenter.IntegralPayPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import me.charity.core.base.activity.BaseActivityInjector;

@DaggerGenerated
@QualifierMetadata
public final class AIDMActivityMembersInjector implements MembersInjector<AIDMActivity> {
    private final Provider<IntegralPayPresenter> presenterProvider;

    private final Provider<AIDMHotArtAdapter> adapterProvider;

    public AIDMActivityMembersInjector(Provider<IntegralPayPresenter> presenterProvider,
            Provider<AIDMHotArtAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(AIDMActivity instance) {
        // The presenter goes through BaseActivityInjector rather than a direct field write. It is
        // assigned before the adapter.
        BaseActivityInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    @InjectedFieldSignature("com.elvivan.aipaint.aidm.entrance.AIDMActivity.mAIDMHotArtAdapter")
    public static void injectAdapter(AIDMActivity instance, AIDMHotArtAdapter adapter) {
        instance.mAIDMHotArtAdapter = adapter;
    }

    /**
     * Acts as the factory in place of the constructor. It only stores the providers and calls
     * neither of them, so no presenter or adapter is built until injectMembers runs.
     */
    public static MembersInjector<AIDMActivity> create(
            Provider<IntegralPayPresenter> presenterProvider,
            Provider<AIDMHotArtAdapter> adapterProvider) {
        return new AIDMActivityMembersInjector(presenterProvider, adapterProvider);
    }
}
