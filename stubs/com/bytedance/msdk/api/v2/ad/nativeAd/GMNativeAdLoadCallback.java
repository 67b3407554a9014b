/* Stand-in for ByteDance GroMore (not rebuilt): GMNativeAdLoadCallback, how a native (feed) ad load ends. */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);

    void onAdLoadedFail(AdError adError);
}
