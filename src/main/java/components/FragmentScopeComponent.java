package components;

/**
 * Hilt's fragment component, as the course fragment's entry point names it in InstallIn.
 */
public interface FragmentScopeComponent extends dagger.hilt.android.components.FragmentComponent {
}
