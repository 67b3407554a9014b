/*
 * Declares the injection entry point for MineAIDMNEWListFragment, which
 * InjectablePreloadFragment.inject reaches by casting its generated component to this interface.
 */
package com.elvivan.aipaint.mine.aidmnew;

import app.codegen.GeneratedFor;

import components.FragmentComponent;

import dagger.hilt.InstallIn;

import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = MineAIDMNEWListFragment.class)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface FragmentInjector {
  void inject(MineAIDMNEWListFragment mineAIDMNEWListFragment);
}
