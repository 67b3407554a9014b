/*
 * Fills the injected members of a MineAIDMListFragment. accept pulls one value from each provider
 * and writes them in. The presenter goes through PreloadFragmentInjector, and the adapter is
 * written straight into the fragment's package-visible mMyAIDMAdapter field. create is the static
 * factory that pairs the two providers.
 */
package com.elvivan.aipaint.mine.fragment;

import app.inject.Consumer2;

import IiillliI1l.iiil1IIl_2;

import com.elvivan.aipaint.mine.adapter.MyAIDMAdapter;
import com.elvivan.aipaint.mine.presenter.LocalAidmListPresenter;

import dagger.internal.lIiII1_2;

import me.charity.core.base.fragment.PreloadFragmentInjector;

@dagger.internal.ii1ii11iI_2
@lIiII1_2
public final class MineAIDMListFragment_MembersInjector implements Consumer2<MineAIDMListFragment> {
    /**
     * Providers are queried on every accept call, so each injected fragment gets whatever get()
     * returns at that moment.
     */
    private final iiil1IIl_2<LocalAidmListPresenter> presenterProvider;
    private final iiil1IIl_2<MyAIDMAdapter> adapterProvider;

    public MineAIDMListFragment_MembersInjector(
            iiil1IIl_2<LocalAidmListPresenter> presenterProvider,
            iiil1IIl_2<MyAIDMAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * 对 Fragment 成员注入参数
     * @param instance
     */
    @Override
    public void accept(MineAIDMListFragment instance) {
        // The presenter is set before the adapter; both providers are called once per accept.
        PreloadFragmentInjector.injectPresenter(instance, presenterProvider.get());
        injectAidmAdapter(instance, adapterProvider.get());
    }

    @dagger.internal.Il1Il1li_2("com.elvivan.aipaint.mine.fragment.MineAIDMListFragment.mMyAIDMAdapter")
    public static void injectAidmAdapter(
            MineAIDMListFragment instance, MyAIDMAdapter mMyAIDMAdapter) {
        // Direct field write, which works because this class shares the fragment's package.
        instance.mMyAIDMAdapter = mMyAIDMAdapter;
    }

    public static Consumer2<MineAIDMListFragment> create(
            iiil1IIl_2<LocalAidmListPresenter> presenterProvider,
            iiil1IIl_2<MyAIDMAdapter> adapterProvider) {
        return new MineAIDMListFragment_MembersInjector(presenterProvider, adapterProvider);
    }
}
