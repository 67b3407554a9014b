/*
 * Declares the injection method HiltPreloadListFragment.inject calls once it casts its component
 * to this type.
 */
package com.elvivan.module.common.magic;

import dagger.hilt.InstallIn;

@l1III1lli1.ii1ii11iI_2
@IiliI.li11il1I11_2(
    topLevelClass = MagicListFragment.class
)
@InstallIn(lI1i.iiil1IIl_2.class)
public interface MagicListFragmentComponent {
  void inject(MagicListFragment scope);
}
