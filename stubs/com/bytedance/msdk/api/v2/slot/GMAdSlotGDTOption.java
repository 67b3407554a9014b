/* Stand-in for ByteDance GroMore (not rebuilt): GMAdSlotGDTOption, the Tencent-network options of a slot (defaults). */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {
    GMAdSlotGDTOption() {
    }

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
