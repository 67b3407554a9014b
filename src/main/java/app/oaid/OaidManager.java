/*
 * Gets a device identifier through a provider that a factory builds once and caches in static
 * fields. getOaid rejects a null context and calls from the main thread, runs initialize, then
 * asks the cached provider. It turns any exception, or a missing provider, into null.
 */
package app.oaid;

import android.content.Context;
import android.os.Looper;

import oaidimpl.OaidProviderFactory;

public class OaidManager {
    public static OaidProvider oaidProvider;
    public static boolean initialized;
    public OaidManager() {
    }

    public static synchronized String getOaid(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        } else {
            initialize(context);
            OaidProvider provider = oaidProvider;
            if (provider != null) {
                try {
                    return provider.getDeviceId(context);
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
    }

    public static void initialize(Context context) {
        if (oaidProvider == null && !initialized) {
            synchronized(OaidManager.class) {
                if (oaidProvider == null && !initialized) {
                    oaidProvider = OaidProviderFactory.create(context);
                    // This flag is set even when the factory returned null, so a null provider is
                    // never rebuilt and every later getOaid call returns null.
                    initialized = true;
                }
            }
        }

    }
}
