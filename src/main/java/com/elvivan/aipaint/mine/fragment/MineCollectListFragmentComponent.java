/*
 * Declares the single inject method for MineCollectListFragment, tagged with ComponentMarker and a
 * dagger.hilt.ii1ii11iI_2 annotation.
 */
package com.elvivan.aipaint.mine.fragment;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;

import lI1i.iiil1IIl_2;

@GeneratedFor(topLevelClass = MineCollectListFragment.class)
@dagger.hilt.ii1ii11iI_2(iiil1IIl_2.class)
@ComponentMarker
public interface MineCollectListFragmentComponent {
  void injectMineCollectListFragment(MineCollectListFragment mineCollectListFragment);
}
