package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in FragmentComponent; the component fills GuidePageVideoFragment's fields through it.
 */
@GeneratedFor(topLevelClass = GuidePageVideoFragment.class)
@ComponentMarker
@InstallIn(FragmentComponent.class)
public interface GuidePageVideoFragmentInjector {
    void injectGuidePageVideoFragment(GuidePageVideoFragment guidePageVideoFragment);
}
