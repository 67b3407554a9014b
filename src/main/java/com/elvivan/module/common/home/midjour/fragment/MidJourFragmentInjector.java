/*
 * Declares the injection entry point for MidJourFragment, installed in the fragment component that
 * Hilt_MidJourFragment casts its component to.
 */
package com.elvivan.module.common.home.midjour.fragment;

import app.codegen.GeneratedFor;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

import components.FragmentComponent;

@GeneratedFor(
    topLevelClass = MidJourFragment.class
)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface MidJourFragmentInjector {
    void inject(MidJourFragment instance);
}
