/*
 * Converts dp to pixels, reads the screen width, and dims or restores an activity's window by
 * setting its alpha. restoreBackground undoes dimBackground by setting the alpha back to 1.
 */
package com.elvivan.implement_module_norbezo.utils.meis;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/**
 * Screen sizes, dp to px, and dimming the window behind a popup.
 */
public final class DimensionUtils {
    /** The window alpha while a popup is shown over it. */
    private static final float DIM_ALPHA = 0.5f;

    private DimensionUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void dimBackground(Activity activity) {
        setWindowAlpha(activity, DIM_ALPHA);
    }

    public static void restoreBackground(Activity activity) {
        setWindowAlpha(activity, 1f);
    }

    private static void setWindowAlpha(Activity activity, float alpha) {
        // A null activity or window makes this a no-op.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // The attributes are read, changed and written back, because the new alpha only takes
        // effect on the window through setAttributes.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
