/*
 * Static pass-through layer over CoreCacheHelper: string and boolean lookups return the core value
 * unchanged, while each record read is copied into a new CachedRecord through
 * CachedRecord.fromBase. loadSecondaryRecord and getToken are static synchronized, so they lock
 * the CacheHelper class and exclude each other, but not the unsynchronized methods or direct
 * CoreCacheHelper callers.
 */
package app.cache;

import android.content.Context;

import app.cachecore.CoreCacheHelper;

/**
 * Delegates to {@link CoreCacheHelper}, wrapping returned records as {@link CachedRecord}.
 */
public class CacheHelper extends CoreCacheHelper {

    public static String getAppName(Context context) {
       return CoreCacheHelper.getAppName(context);
    }

    public static void initialize(Context context) {
        CoreCacheHelper.initialize(context);
    }

    /**
     * A null core record comes back as null, not an empty CachedRecord, so callers must check.
     */
    public static CachedRecord loadPrimaryRecord(Context context) {
        return CachedRecord.fromBase(CoreCacheHelper.readPrimaryRecord(context));
    }

    public static synchronized CachedRecord loadSecondaryRecord(Context context) {
        return CachedRecord.fromBase(CoreCacheHelper.readSecondaryRecord(context));
    }

    /**
     * Any exception from the core check reaches the caller unchanged.
     */
    public static boolean isEnabled(Context context) throws Exception {
        return CoreCacheHelper.isEnabled(context);
    }

    public static String getUserId(Context context) {
        return CoreCacheHelper.getUserId(context);
    }

    public static synchronized String getToken(Context context) {
        return CoreCacheHelper.getToken(context);
    }

    public static CachedRecord loadTertiaryRecord(Context context) {
        return CachedRecord.fromBase(CoreCacheHelper.readTertiaryRecord(context));
    }

    public static String getRegion(Context context) {
        return CoreCacheHelper.getRegion(context);
    }

    public static String getSessionId(Context context) {
        return CoreCacheHelper.getSessionId(context);
    }
}
