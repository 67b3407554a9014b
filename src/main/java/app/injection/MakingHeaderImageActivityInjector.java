package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.quadratic.activity.MakingHeaderImageActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills MakingHeaderImageActivity's fields through it.
 */
@GeneratedFor(topLevelClass = MakingHeaderImageActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface MakingHeaderImageActivityInjector {
    void injectMakingHeaderImageActivity(MakingHeaderImageActivity makingHeaderImageActivity);
}
