/* Stand-in for the Meishe video SDK (not rebuilt): NvsTimeline keeps what the code puts on it (video and audio
   tracks with their clips, timeline effects, captions, a watermark) and reports it back; nothing is rendered. Its length is
   that of its longest video track. Made by NvsStreamingContext.createTimeline. */
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks, timeline effects and captions are kept in lists in the order they were added. The first
 * and next getters walk a list by finding the given item with indexOf, so an item not on this
 * timeline gives null. The remove methods return whichever item moves into the freed slot.
 */
public class NvsTimeline {
    private final NvsVideoResolution videoRes;
    private final NvsRational videoFps;
    private final NvsAudioResolution audioRes;
    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    private final List<NvsAudioTrack> audioTracks = new ArrayList<>();
    private final List<NvsTimelineVideoFx> timelineVideoFx = new ArrayList<>();
    private final List<NvsTimelineCaption> captions = new ArrayList<>();
    private String watermarkFilePath;
    long position;

    NvsTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        this.videoRes = videoRes;
        this.videoFps = videoFps;
        this.audioRes = audioRes;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    public NvsRational getVideoFps() {
        return videoFps;
    }

    public NvsAudioResolution getAudioRes() {
        return audioRes;
    }

    public long getDuration() {
        long duration = 0;
        for (NvsVideoTrack track : videoTracks) {
            duration = Math.max(duration, track.getDuration());
        }
        return duration;
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack track = new NvsVideoTrack();
        videoTracks.add(track);
        return track;
    }

    public NvsAudioTrack appendAudioTrack() {
        NvsAudioTrack track = new NvsAudioTrack();
        audioTracks.add(track);
        return track;
    }

    public int videoTrackCount() {
        return videoTracks.size();
    }

    public int audioTrackCount() {
        return audioTracks.size();
    }

    public NvsVideoTrack getVideoTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < videoTracks.size() ? videoTracks.get(trackIndex) : null;
    }

    public NvsAudioTrack getAudioTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < audioTracks.size() ? audioTracks.get(trackIndex) : null;
    }

    public boolean removeVideoTrack(int trackIndex) {
        if (getVideoTrackByIndex(trackIndex) == null) {
            return false;
        }
        videoTracks.remove(trackIndex);
        return true;
    }

    public boolean removeAudioTrack(int trackIndex) {
        if (getAudioTrackByIndex(trackIndex) == null) {
            return false;
        }
        audioTracks.remove(trackIndex);
        return true;
    }

    public NvsTimelineVideoFx addBuiltinTimelineVideoFx(long inPoint, long duration, String videoFxName) {
        NvsTimelineVideoFx fx = new NvsTimelineVideoFx(videoFxName, inPoint, inPoint + duration);
        timelineVideoFx.add(fx);
        return fx;
    }

    public NvsTimelineVideoFx getFirstTimelineVideoFx() {
        return timelineVideoFx.isEmpty() ? null : timelineVideoFx.get(0);
    }

    public NvsTimelineVideoFx getNextTimelineVideoFx(NvsTimelineVideoFx fx) {
        int i = timelineVideoFx.indexOf(fx);
        return i >= 0 && i + 1 < timelineVideoFx.size() ? timelineVideoFx.get(i + 1) : null;
    }

    /** Removes the effect and returns the one after it. */
    public NvsTimelineVideoFx removeTimelineVideoFx(NvsTimelineVideoFx fx) {
        int i = timelineVideoFx.indexOf(fx);
        if (i < 0) {
            return null;
        }
        timelineVideoFx.remove(i);
        return i < timelineVideoFx.size() ? timelineVideoFx.get(i) : null;
    }

    /**
     * The style package id is ignored here, while the SDK applies that caption style.
     */
    public NvsTimelineCaption addCaption(String captionText, long inPoint, long duration, String captionStylePackageId) {
        NvsTimelineCaption caption = new NvsTimelineCaption(captionText, inPoint, inPoint + duration);
        captions.add(caption);
        return caption;
    }

    public NvsTimelineCaption getFirstCaption() {
        return captions.isEmpty() ? null : captions.get(0);
    }

    public NvsTimelineCaption getNextCaption(NvsTimelineCaption caption) {
        int i = captions.indexOf(caption);
        return i >= 0 && i + 1 < captions.size() ? captions.get(i + 1) : null;
    }

    /** Removes the caption and returns the one after it. */
    public NvsTimelineCaption removeCaption(NvsTimelineCaption caption) {
        int i = captions.indexOf(caption);
        if (i < 0) {
            return null;
        }
        captions.remove(i);
        return i < captions.size() ? captions.get(i) : null;
    }

    /**
     * Only the file path is kept, and true is returned unconditionally; the size, opacity,
     * position and margins are ignored here, while the SDK uses them to place the watermark.
     */
    public boolean addWatermark(String watermarkFilePath, int displayWidth, int displayHeight, float opacity,
                                int position, int marginX, int marginY) {
        this.watermarkFilePath = watermarkFilePath;
        return true;
    }

    public void deleteWatermark() {
        watermarkFilePath = null;
    }

    public String getWatermarkFilePath() {
        return watermarkFilePath;
    }
}
