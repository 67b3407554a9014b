package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.home.activity.MakeArtActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills MakeArtActivity's fields through it.
 */
@GeneratedFor(topLevelClass = MakeArtActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface MakeArtActivityInjector {
    void injectMakeArtActivity(MakeArtActivity makeArtActivity);
}
