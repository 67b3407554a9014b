package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.home.activity.WallPapperPayActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills WallPapperPayActivity's fields through it.
 */
@GeneratedFor(topLevelClass = WallPapperPayActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface WallPapperPayActivityInjector {
    void injectWallPapperPayActivity(WallPapperPayActivity wallPapperPayActivity);
}
