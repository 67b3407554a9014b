/*
 * Caches whether the device runs Android Q (API 29) or later. The flag stays false until init
 * runs, and init never resets it.
 */
package app.util;

import android.content.Context;
import android.os.Build;

public class AndroidQCompat {
    public static boolean androidQ = false;

    public static void init(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            androidQ = true;
        }
    }
}
