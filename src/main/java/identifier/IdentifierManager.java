package identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The device-identifier service of the system's id provider (content://com.vivo.vms.IdProvider):
 * OAID, AAID and other ids read by name, cached, and refreshed through an IdentifierObserver when
 * the provider reports a change.
 */
public class IdentifierManager {
    private static final String PROVIDER_URI = "content://com.vivo.vms.IdProvider/IdentifierId/";
    private static final String SUPPORTED_PROPERTY = "persist.sys.identifierid.supported";
    private static final String OAID = "OAID";
    private static final String AAID_PREFIX = "AAID_";

    private static volatile IdentifierManager instance;

    private final Context context;
    private final Map<String, String> values = new HashMap<>();
    private final Map<String, IdentifierObserver> observers = new HashMap<>();
    private int nextSettingId;

    private IdentifierManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static IdentifierManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentifierManager.class) {
                if (instance == null) {
                    instance = new IdentifierManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * The provider's value for name (null when it has none); read once, then kept until the
     * provider reports a change.
     */
    public synchronized String getStringValue(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        String value = query(name);
        values.put(name, value);
        observe(name);
        return value;
    }

    public boolean isSupported() {
        return "1".equals(getProperty(SUPPORTED_PROPERTY));
    }

    public String getOaid() {
        return getStringValue(OAID);
    }

    public String getAaid() {
        return getStringValue(AAID_PREFIX + context.getPackageName());
    }

    /**
     * A system property (android.os.SystemProperties); null when it can't be read.
     */
    public String getProperty(String name) {
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, name, null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Called by the observer of settingName: the value is read again.
     */
    public synchronized void notifyChange(int settingId, String settingName) {
        values.put(settingName, query(settingName));
    }

    private void observe(String name) {
        if (observers.containsKey(name)) {
            return;
        }
        IdentifierObserver observer = new IdentifierObserver(this, nextSettingId++, name);
        try {
            context.getContentResolver().registerContentObserver(Uri.parse(PROVIDER_URI + name), false, observer);
            observers.put(name, observer);
        } catch (SecurityException ignored) {
            // No provider to observe; the cached value stays.
        }
    }

    private String query(String name) {
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(PROVIDER_URI + name), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (Exception ignored) {
            // The provider is missing or refused the query: no value.
        }
        return null;
    }
}
