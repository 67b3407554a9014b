package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills ArtMakingActivity's fields through it.
 */
@GeneratedFor(topLevelClass = ArtMakingActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface ArtMakingActivityInjector {
    void injectArtMakingActivity(ArtMakingActivity artMakingActivity);
}
