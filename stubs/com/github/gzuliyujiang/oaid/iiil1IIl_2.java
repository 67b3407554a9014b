/* Stand-in for gzu-liyujiang's Android_CN_OAID DeviceIdentifier under its scrambled name (not rebuilt): no
   device offers an OAID here, so it reports none (an empty id), as the library does when none is available. */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class iiil1IIl_2 {

    private iiil1IIl_2() {
    }

    /** getOAID */
    public static String ll1III(Context context) {
        return "";
    }
}
