/* Replacement for blankj utilcode's ThreadUtils, under the app's name iiiiillil_2 (the member this app calls), kept
 * in stubs/. */
package com.blankj.utilcode.util;

public final class iiiiillil_2 {
    private iiiiillil_2() {
    }

    /** Runs on the main thread (now, if already there). */
    public static void l1iIIl1I(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
