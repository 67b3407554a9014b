/*
 * Hilt fragment-component interface whose inject method fills HomeListFragment's members;
 * HiltBaseFragment.injectIfNeeded calls it on attach.
 */
package com.elvivan.aipaint.home.fragment;

import app.codegen.GeneratedFor;
import component.FragmentComponent;
import app.inject2.ComponentMarker;

import dagger.hilt.InstallIn;

@GeneratedFor(topLevelClass = HomeListFragment.class)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface HomeListFragmentSubcomponent {

  void inject(HomeListFragment fragment);
}
