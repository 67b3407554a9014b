/*
 * Entry point installed in the fragment component. Its single method injects MakeArtFragment's
 * fields and is called from the base class's inject.
 */
package com.elvivan.module.common.home.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MakeArtFragment.class)
@GeneratedEntryPoint
public interface MakeArtFragmentComponent {

    void inject(MakeArtFragment modified);

}
