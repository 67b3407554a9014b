/* Replacement for blankj utilcode's NetworkUtils (the member this app calls), kept in stubs/. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * Whether there is no connected network. The one caller shows "当前无网络" (no network) when this is true, so it
     * is read as "not connected".
     */
    @SuppressWarnings("deprecation")
    public static boolean I1lilII() {
        ConnectivityManager cm = (ConnectivityManager) IIlIlIllI1_2.li11il1I11()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null || !info.isConnected();
    }
}
