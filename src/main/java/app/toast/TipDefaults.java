/*
 * Supplies the fallback placement for TipConfig's default methods: centred gravity with zero
 * offsets and zero margins.
 */
package app.toast;

import android.view.Gravity;
import android.view.View;

public final class TipDefaults<V extends View> {
    /**
     * The config argument is not read, so every config gets the same values.
     */
    public static int getDefaultGravity(final TipConfig toastConfig) {
        return Gravity.CENTER;
    }

    public static int getDefaultXOffset(final TipConfig toastConfig) {
        return 0;
    }

    public static int getDefaultYOffset(final TipConfig toastConfig) {
        return 0;
    }

    public static float getDefaultHorizontalMargin(final TipConfig toastConfig) {
        return 0;
    }

    public static float getDefaultVerticalMargin(final TipConfig toastConfig) {
        return 0;
    }
}
