/* Stand-in for ByteDance GroMore (not rebuilt): GMAdOptionUtil, builders of the default per-network slot options. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    private GMAdOptionUtil() {
    }

    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() {
        return new GMAdSlotGDTOption.Builder();
    }

    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotBaiduOption.Builder();
    }
}
