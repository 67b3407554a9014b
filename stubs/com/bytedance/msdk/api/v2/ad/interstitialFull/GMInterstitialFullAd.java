/* Stand-in for ByteDance GroMore (not rebuilt): GMInterstitialFullAd. No ad fills: loading tells
   onInterstitialFullLoadFail (AdError "no ad fill"); the ad is never ready and showing does nothing. */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd {
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MSG_NO_AD)));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
        listener = null;
    }
}
