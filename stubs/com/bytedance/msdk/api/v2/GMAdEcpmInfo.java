/* Stand-in for ByteDance GroMore (not rebuilt): GMAdEcpmInfo, the eCPM of a shown ad (no ad is ever shown here). */
package com.bytedance.msdk.api.v2;

public class GMAdEcpmInfo {
    private final String preEcpm;

    public GMAdEcpmInfo(String preEcpm) {
        this.preEcpm = preEcpm;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
