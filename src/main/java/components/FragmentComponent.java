package components;

/**
 * Hilt's fragment component, as the generated entry points name it in InstallIn.
 */
public interface FragmentComponent extends dagger.hilt.android.components.FragmentComponent {
}
