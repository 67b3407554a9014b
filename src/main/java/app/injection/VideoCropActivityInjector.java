package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.video.activity.VideoCropActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills VideoCropActivity's fields through it.
 */
@GeneratedFor(topLevelClass = VideoCropActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface VideoCropActivityInjector {
    void injectVideoCropActivity(VideoCropActivity videoCropActivity);
}
