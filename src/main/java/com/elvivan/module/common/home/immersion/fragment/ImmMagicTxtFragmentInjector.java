/*
 * Declares the one injection method for ImmMagicTxtFragment, installed in the fragment component
 * so that component can fill in the fragment's injected members.
 */
package com.elvivan.module.common.home.immersion.fragment;

import app.codegen.GeneratedFor;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

import components.FragmentComponent;

@GeneratedFor(
    topLevelClass = ImmMagicTxtFragment.class
)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface ImmMagicTxtFragmentInjector {
    void inject(ImmMagicTxtFragment instance);
}
