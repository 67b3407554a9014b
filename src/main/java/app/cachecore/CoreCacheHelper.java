/*
 * Reads records and session values from a single SharedPreferences instance that is built lazily
 * and held in a static field shared by every method. All methods except isEnabled create it on
 * first use from the application context, so any Context will do. isEnabled alone depends on
 * initialize, or on an earlier getter, having run first.
 */
package app.cachecore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

/**
 * The cache core: records and session values kept in the "app_cache" SharedPreferences. A record
 * slot holds "&lt;slot&gt;_id", "&lt;slot&gt;_key" and "&lt;slot&gt;_expires"; an absent or expired record reads as
 * null.
 */
public class CoreCacheHelper {
    private static final String PREFS_NAME = "app_cache";
    /**
     * Built from the application context, so holding it statically keeps no Activity alive.
     */
    private static SharedPreferences prefs;

    /**
     * synchronized so that threads racing on first use still share one instance.
     */
    private static synchronized SharedPreferences prefs(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static void initialize(Context context) {
        prefs(context);
    }

    public static CoreRecord readPrimaryRecord(Context context) {
        return readRecord(context, "primary");
    }

    public static CoreRecord readSecondaryRecord(Context context) {
        return readRecord(context, "secondary");
    }

    public static CoreRecord readTertiaryRecord(Context context) {
        return readRecord(context, "tertiary");
    }

    /**
     * A slot without an id reads as null at once, before the expiry is looked at.
     */
    private static CoreRecord readRecord(Context context, String slot) {
        SharedPreferences sp = prefs(context);
        String id = sp.getString(slot + "_id", null);
        if (id == null) {
            return null;
        }
        long expiresAt = sp.getLong(slot + "_expires", 0L);
        // An expiry of 0, or no stored expiry, means never; e.g. expires 1000 with the clock at
        // 2000 gives null, while expires 0 returns the record however old it is.
        if (expiresAt > 0 && expiresAt < System.currentTimeMillis()) {
            return null;
        }
        // The key may be null even when the id is present.
        return new CoreRecord(id, sp.getString(slot + "_key", null), expiresAt);
    }

    /**
     * Throws IllegalStateException when initialize has not run.
     */
    public static boolean isEnabled(Context context) throws Exception {
        if (prefs == null) {
            throw new IllegalStateException("CoreCacheHelper.initialize has not been called");
        }
        // An absent flag reads as true.
        return prefs.getBoolean("enabled", true);
    }

    public static String getUserId(Context context) {
        return prefs(context).getString("user_id", null);
    }

    public static String getToken(Context context) {
        return prefs(context).getString("token", null);
    }

    public static String getRegion(Context context) {
        return prefs(context).getString("region", null);
    }

    public static String getSessionId(Context context) {
        return prefs(context).getString("session_id", null);
    }
}
