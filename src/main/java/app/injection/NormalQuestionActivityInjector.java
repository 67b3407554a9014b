package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.home.activity.NormalQuestionActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills NormalQuestionActivity's fields through it.
 */
@GeneratedFor(topLevelClass = NormalQuestionActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface NormalQuestionActivityInjector {
    void injectNormalQuestionActivity(NormalQuestionActivity normalQuestionActivity);
}
