package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.meicam.sdk.NvsAudioTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * The clips of an audio track, and the transitions between them.
 */
public class AudioTrackBean extends TrackBean<NvsAudioTrack> {
    private final List<FxBean> transitionList = new ArrayList<>();

    public AudioTrackBean(int index) {
        super(index);
    }

    public List<FxBean> getTransitionList() {
        return transitionList;
    }
}
