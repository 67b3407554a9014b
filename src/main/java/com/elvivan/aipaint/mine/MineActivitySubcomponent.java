/*
 * Inject hook in the activity component; Hilt_MineActivity casts its component to this type and
 * calls inject once.
 */
package com.elvivan.aipaint.mine;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = MineActivity.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface MineActivitySubcomponent  {
    void inject(MineActivity mineActivity);

}
