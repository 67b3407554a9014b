/* Stand-in for the Meishe video SDK (not rebuilt): NvsAudioTrack, the audio clips (music) of a track. */
package com.meicam.sdk;

public class NvsAudioTrack extends NvsTrack {
    NvsAudioTrack() {
    }

    public NvsAudioClip appendClip(String filePath) {
        return add(clips.size(), new NvsAudioClip(this, filePath, 0, fileDuration(filePath)));
    }

    public NvsAudioClip appendClip(String filePath, long trimIn, long trimOut) {
        return add(clips.size(), new NvsAudioClip(this, filePath, trimIn, trimOut));
    }

    public NvsAudioClip getClipByIndex(int clipIndex) {
        return (NvsAudioClip) clipAt(clipIndex);
    }
}
