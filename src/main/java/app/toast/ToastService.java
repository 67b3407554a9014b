/*
 * Shows plain text tips for a duration, or custom tips built from a TipConfig, and can cancel
 * them.
 */
package app.toast;

import android.app.Application;

public interface ToastService {

    void showText(final CharSequence text, final long duration);

    void show(final TipConfig<?> config);

    void cancel();

    PopupManager initialize(final Application application);

    void attach(final Application application);
}
