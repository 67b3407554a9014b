/* Stand-in for the Meishe effect SDK (not rebuilt): NvsEffectSdkContext, the one effect-engine instance (no license
   is checked; getInstance makes it on first use). The code only holds it. */
package com.meicam.effect.sdk;

import android.content.Context;

public class NvsEffectSdkContext {
    private static NvsEffectSdkContext instance;

    private NvsEffectSdkContext() {
    }

    public static synchronized NvsEffectSdkContext getInstance() {
        if (instance == null) {
            instance = new NvsEffectSdkContext();
        }
        return instance;
    }

    public static NvsEffectSdkContext init(Context context, String licenseFilePath, int flags) {
        return getInstance();
    }
}
