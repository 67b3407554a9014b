/* Stand-in for JPush (not rebuilt): JPushInterface. No push service is reached: init is a no-op and the device has
   no registration id (empty). */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
