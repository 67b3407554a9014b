package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TemplateFatherFragment;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in FragmentComponent; the component fills TemplateFatherFragment's fields through it.
 */
@GeneratedFor(topLevelClass = TemplateFatherFragment.class)
@ComponentMarker
@InstallIn(FragmentComponent.class)
public interface TemplateFatherFragmentInjector {
    void injectTemplateFatherFragment(TemplateFatherFragment templateFatherFragment);
}
