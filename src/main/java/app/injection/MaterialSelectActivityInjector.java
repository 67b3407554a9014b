package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills MaterialSelectActivity's fields through it.
 */
@GeneratedFor(topLevelClass = MaterialSelectActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface MaterialSelectActivityInjector {
    void injectMaterialSelectActivity(MaterialSelectActivity materialSelectActivity);
}
