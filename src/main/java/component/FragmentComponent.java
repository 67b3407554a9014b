package component;

/**
 * Hilt's fragment component, as HomeListFragmentSubcomponent names it in InstallIn.
 */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
