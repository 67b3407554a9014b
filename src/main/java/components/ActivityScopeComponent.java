package components;

/**
 * Hilt's activity component, as GuidePageActivityInjector names it in InstallIn.
 */
public interface ActivityScopeComponent extends dagger.hilt.android.components.ActivityComponent {
}
