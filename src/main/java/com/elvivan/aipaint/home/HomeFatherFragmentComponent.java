/*
 * Declares the inject method for HomeFatherFragment, marked as generated for that class and
 * installed through Hilt's InstallIn.
 */
package com.elvivan.aipaint.home;

import app.codegen.GeneratedFor;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;
import lI1i.iiil1IIl_2;

@InstallIn(iiil1IIl_2.class)
@GeneratedFor(topLevelClass = HomeFatherFragment.class)
@ComponentMarker
public interface HomeFatherFragmentComponent {
    void inject(HomeFatherFragment homerFatherFragment);
}
