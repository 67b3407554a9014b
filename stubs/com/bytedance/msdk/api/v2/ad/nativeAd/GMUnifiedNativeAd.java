/* Stand-in for ByteDance GroMore (not rebuilt): GMUnifiedNativeAd, the loader of native (feed) ads. No ad fills:
   loading tells onAdLoadedFail (AdError "no ad fill"). */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {
    private final String adUnitId;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MSG_NO_AD)));
        }
    }

    public void destroy() {
    }
}
