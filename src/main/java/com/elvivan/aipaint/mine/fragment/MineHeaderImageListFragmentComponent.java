/*
 * Hilt entry point installed in the fragment component, whose one method lets the generated
 * component inject the fields of a MineHeaderImageListFragment.
 */
package com.elvivan.aipaint.mine.fragment;

import app.codegen.GeneratedFor;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = MineHeaderImageListFragment.class)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface MineHeaderImageListFragmentComponent {
  void injectMineHeaderImageListFragment(MineHeaderImageListFragment object);
}
