/* Stand-in for the Meishe video SDK (not rebuilt): NvsTimelineVideoFx, an effect over a span of the timeline; it
   keeps its name, span and parameters (as NvsFx). */
package com.meicam.sdk;

public class NvsTimelineVideoFx extends NvsFx {
    private final String name;
    private final long inPoint;
    private final long outPoint;

    NvsTimelineVideoFx(String name, long inPoint, long outPoint) {
        this.name = name;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

    public String getBuiltinTimelineVideoFxName() {
        return name;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }
}
