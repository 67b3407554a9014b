/* Stand-in for the Meishe video SDK (not rebuilt): NvsVideoTrack, the video clips of a track and the transitions
   set between them. */
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Transitions are kept in a HashMap keyed by their source clip object, so a transition follows its
 * clip when clips are inserted or removed ahead of it. Setting one after the current last clip
 * gives null.
 */
public class NvsVideoTrack extends NvsTrack {
    private final Map<NvsClip, NvsVideoTransition> transitions = new HashMap<>();

    NvsVideoTrack() {
    }

    public NvsVideoClip appendClip(String filePath) {
        return add(clips.size(), new NvsVideoClip(this, filePath, 0, fileDuration(filePath)));
    }

    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        return add(clips.size(), new NvsVideoClip(this, filePath, trimIn, trimOut));
    }

    public NvsVideoClip insertClip(String filePath, int clipIndex) {
        return add(clipIndex, new NvsVideoClip(this, filePath, 0, fileDuration(filePath)));
    }

    public NvsVideoClip insertClip(String filePath, long trimIn, long trimOut, int clipIndex) {
        return add(clipIndex, new NvsVideoClip(this, filePath, trimIn, trimOut));
    }

    public NvsVideoClip getClipByIndex(int clipIndex) {
        return (NvsVideoClip) clipAt(clipIndex);
    }

    /** Sets the transition after clip srcClipIndex; an empty name removes it. */
    public NvsVideoTransition setBuiltinTransition(int srcClipIndex, String transitionName) {
        NvsClip clip = clipAt(srcClipIndex);
        if (clip == null || srcClipIndex == clips.size() - 1) {
            return null;
        }
        if (transitionName == null || transitionName.isEmpty()) {
            transitions.remove(clip);
            return null;
        }
        NvsVideoTransition transition = new NvsVideoTransition(transitionName);
        transitions.put(clip, transition);
        return transition;
    }

    public NvsVideoTransition getTransitionBySourceClipIndex(int srcClipIndex) {
        NvsClip clip = clipAt(srcClipIndex);
        return clip == null ? null : transitions.get(clip);
    }
}
