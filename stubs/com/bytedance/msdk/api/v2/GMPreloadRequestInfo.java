/* Stand-in for ByteDance GroMore (not rebuilt): GMPreloadRequestInfo, an ad slot and the ad unit ids to preload. */
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.List;

public class GMPreloadRequestInfo {
    private final GMAdSlotBase adSlot;
    private final List<String> primeRitList;

    public GMPreloadRequestInfo(GMAdSlotBase adSlot, List<String> primeRitList) {
        this.adSlot = adSlot;
        this.primeRitList = primeRitList;
    }
}
