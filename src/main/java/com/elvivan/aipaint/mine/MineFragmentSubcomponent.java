/*
 * Inject hook in the fragment component, used by Hilt_MineFragment to inject a MineFragment once
 * it is attached.
 */
package com.elvivan.aipaint.mine;

import app.codegen.GeneratedFor;
import components.FragmentComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = MineFragment.class)
@InstallIn(FragmentComponent.class)
@ComponentMarker
public interface MineFragmentSubcomponent  {
    void inject(MineFragment mineFragment);

}
