/*
 * Declares the one injection method for ImmMirrorFragment, installed in the fragment component
 * that supplies that fragment's injected dependencies.
 */
package com.elvivan.module.common.home.immersion.fragment;

import app.codegen.GeneratedFor;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

import components.FragmentComponent;

@GeneratedFor(
    topLevelClass = ImmMirrorFragment.class
)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface ImmMirrorFragmentInjector {
    void inject(ImmMirrorFragment instance);
}
