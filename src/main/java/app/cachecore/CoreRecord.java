package app.cachecore;

/**
 * A cached record: its id, its key and when it expires (epoch millis; 0 for never).
 */
public class CoreRecord {
    private final String id;
    private final String key;
    private final long expiresAt;

    public CoreRecord(String id, String key, long expiresAt) {
        this.id = id;
        this.key = key;
        this.expiresAt = expiresAt;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
