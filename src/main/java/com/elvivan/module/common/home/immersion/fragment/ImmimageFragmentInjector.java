/*
 * Declares the member-injection method that Hilt_ImmimageFragment casts its component to,
 * installed into the fragment component.
 */
package com.elvivan.module.common.home.immersion.fragment;

import app.codegen.GeneratedFor;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = ImmimageFragment.class)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface ImmimageFragmentInjector {
	void injectImmimageFragment(ImmimageFragment fragment);
}
