/* Stand-in for the Meishe video SDK (not rebuilt): NvsVideoTransition, the transition set after a clip on a video
   track; it keeps its name and its parameters (as NvsFx). */
package com.meicam.sdk;

public class NvsVideoTransition extends NvsFx {
    private final String name;

    NvsVideoTransition(String name) {
        this.name = name;
    }

    public String getBuiltinVideoTransitionName() {
        return name;
    }
}
