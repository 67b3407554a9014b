/* Stand-in for ByteDance GroMore (not rebuilt): GMAdSlotSplash, the slot of a splash ad. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    int timeOut;

    GMAdSlotSplash() {
    }

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        /**
         * GroMore times the splash load by this; here loadAd ignores the slot.
         */
        public Builder setTimeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
