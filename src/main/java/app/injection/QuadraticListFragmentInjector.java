package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.aipaint.quadratic_unit.fragment.QuadraticListFragment;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in FragmentComponent; the component fills QuadraticListFragment's fields through it.
 */
@GeneratedFor(topLevelClass = QuadraticListFragment.class)
@ComponentMarker
@InstallIn(FragmentComponent.class)
public interface QuadraticListFragmentInjector {
    void injectQuadraticListFragment(QuadraticListFragment quadraticListFragment);
}
