/* Stand-in for the Meishe video SDK (not rebuilt): NvsAudioClip, a clip on an audio track. */
package com.meicam.sdk;

public class NvsAudioClip extends NvsClip {
    NvsAudioClip(NvsTrack track, String filePath, long trimIn, long trimOut) {
        super(track, filePath, trimIn, trimOut);
    }
}
