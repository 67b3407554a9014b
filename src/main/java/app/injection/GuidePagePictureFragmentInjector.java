package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.aipaint.guide.fragment.GuidePagePictureFragment;
import components.FragmentComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in FragmentComponent; the component fills GuidePagePictureFragment's fields through it.
 */
@GeneratedFor(topLevelClass = GuidePagePictureFragment.class)
@ComponentMarker
@InstallIn(FragmentComponent.class)
public interface GuidePagePictureFragmentInjector {
    void injectGuidePagePictureFragment(GuidePagePictureFragment guidePagePictureFragment);
}
