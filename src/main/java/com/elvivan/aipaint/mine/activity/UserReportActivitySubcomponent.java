/*
 * Inject hook in the activity component; Hilt_UserReportActivity casts its component to this
 * interface to inject UserReportActivity.
 */
package com.elvivan.aipaint.mine.activity;

import app.codegen.GeneratedFor;
import components.ActivityComponent;
import dagger.hilt.InstallIn;
import app.inject2.ComponentMarker;

@GeneratedFor(topLevelClass = UserReportActivity.class)
@InstallIn(ActivityComponent.class)
@ComponentMarker
public interface UserReportActivitySubcomponent  {
    void inject(UserReportActivity userReportActivity);

}
