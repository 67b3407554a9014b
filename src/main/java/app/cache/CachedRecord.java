package app.cache;

import app.cachecore.CoreRecord;

public class CachedRecord extends CoreRecord {

    public CachedRecord(String id, String key, long expiresAt) {
        super(id, key, expiresAt);
    }

    /**
     * Copies a base record into a CachedRecord.
     * @param cached The base record.
     * @return The copy, or null if the base record is null.
     */
    public static CachedRecord fromBase(CoreRecord cached) {
        if (cached == null) {
            return null;
        }
        // Builds a new instance from the base record's id, key and expiry; the base object itself
        // is not kept.
        return new CachedRecord(cached.getId(), cached.getKey(), cached.getExpiresAt());
    }

}
