package scope;

/**
 * Hilt's activity component, as the mine activities' entry points name it in InstallIn.
 */
public interface ActivityComponentType extends dagger.hilt.android.components.ActivityComponent {
}
