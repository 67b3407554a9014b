/* Stand-in for ByteDance GroMore (not rebuilt): GMMediationAdSdk. Initialising succeeds (the config is kept);
   preloading fetches nothing, as no ad network is reached and no ad fills. */
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class GMMediationAdSdk {
    private static GMAdConfig config;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requestInfos, int parallelNum, int requestIntervalS) {
    }
}
