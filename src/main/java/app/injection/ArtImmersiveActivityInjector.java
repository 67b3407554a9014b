package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills ArtImmersiveActivity's fields through it.
 */
@GeneratedFor(topLevelClass = ArtImmersiveActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface ArtImmersiveActivityInjector {
    void injectArtImmersiveActivity(ArtImmersiveActivity artImmersiveActivity);
}
