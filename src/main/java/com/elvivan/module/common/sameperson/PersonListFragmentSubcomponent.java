/*
 * Declares an interface, installed into a Hilt component, whose single method injects a
 * PersonListFragment.
 */
package com.elvivan.module.common.sameperson;

import dagger.hilt.InstallIn;

@IiliI.li11il1I11_2(topLevelClass = PersonListFragment.class)
@InstallIn(lI1i.iiil1IIl_2.class)
@l1III1lli1.ii1ii11iI_2
public interface PersonListFragmentSubcomponent  {
  void inject(PersonListFragment fragment);

}
