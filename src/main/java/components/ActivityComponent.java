package components;

/**
 * Hilt's activity component, as the generated entry points name it in InstallIn.
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
