package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.MediaFragment;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in FragmentComponent; the component fills MediaFragment's fields through it.
 */
@GeneratedFor(topLevelClass = MediaFragment.class)
@ComponentMarker
@InstallIn(FragmentComponent.class)
public interface MediaFragmentInjector {
    void injectMediaFragment(MediaFragment mediaFragment);
}
