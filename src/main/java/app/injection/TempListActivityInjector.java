package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills TempListActivity's fields through it.
 */
@GeneratedFor(topLevelClass = TempListActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface TempListActivityInjector {
    void injectTempListActivity(TempListActivity tempListActivity);
}
