package components;

/**
 * Hilt's activity component, as TemplatePreviewComponent names it in InstallIn.
 */
public interface HostActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
