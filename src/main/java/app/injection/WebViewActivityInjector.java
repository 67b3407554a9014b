package app.injection;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import com.elvivan.module.common.home.activity.WebViewActivity;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; the component fills WebViewActivity's fields through it.
 */
@GeneratedFor(topLevelClass = WebViewActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface WebViewActivityInjector {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
