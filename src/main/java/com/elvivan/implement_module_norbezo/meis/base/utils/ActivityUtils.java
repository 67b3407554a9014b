package com.elvivan.implement_module_norbezo.meis.base.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Screen set-up shared by the editing screens.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** The editing screens are laid out for portrait only. */
    public static void initActivity(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
