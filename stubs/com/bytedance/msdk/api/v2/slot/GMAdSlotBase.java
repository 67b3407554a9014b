/* Stand-in for ByteDance GroMore (not rebuilt): GMAdSlotBase, what an ad slot asks for (size, sound, the per-network
   options); the slots' builders fill it. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBase {
    GMAdSlotGDTOption gdtOption;
    GMAdSlotBaiduOption baiduOption;
    int width;
    int height;
    boolean muted;
    float volume;
    boolean bidNotify;

    GMAdSlotBase() {
    }
}
