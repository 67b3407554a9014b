package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.meicam.sdk.NvsVideoTrack;

/**
 * The clips of a video track.
 */
public class VideoTrackBean extends TrackBean<NvsVideoTrack> {
    public VideoTrackBean(int index) {
        super(index);
    }
}
