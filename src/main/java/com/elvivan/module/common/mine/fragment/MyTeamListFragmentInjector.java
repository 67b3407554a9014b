/*
 * Declares the one inject method through which the fragment component fills a MyTeamListFragment's
 * injected members.
 */
package com.elvivan.module.common.mine.fragment;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;

import dagger.hilt.InstallIn;

import components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@GeneratedFor(topLevelClass = MyTeamListFragment.class)
@ComponentMarker
public interface MyTeamListFragmentInjector {

    void inject(MyTeamListFragment mView);
}
