/* Stand-in for ByteDance GroMore (not rebuilt): GMAdSlotBaiduOption, the Baidu-network options of a slot (defaults). */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {
    GMAdSlotBaiduOption() {
    }

    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
