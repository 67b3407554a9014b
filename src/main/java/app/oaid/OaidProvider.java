/*
 * Contract for reading a device identifier string from an Android context.
 */
package app.oaid;

import android.content.Context;

public interface OaidProvider {
    String getDeviceId(Context context);
}
