/* Stand-in for the Meishe video SDK (not rebuilt): NvsClip, one media file on a track. It keeps the file path and
   the trim points (microseconds); its place on the timeline (in and out point) follows from the clips before it,
   as the track lays its clips end to end. */
package com.meicam.sdk;

public class NvsClip {
    final NvsTrack track;
    private String filePath;
    private long trimIn;
    private long trimOut;
    long inPoint;
    long outPoint;

    NvsClip(NvsTrack track, String filePath, long trimIn, long trimOut) {
        this.track = track;
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean changeFilePath(String filePath) {
        this.filePath = filePath;
        return true;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public int getIndex() {
        return track.clips.indexOf(this);
    }

    /** Moves the trim-in point (kept before the trim-out point) and returns the point set. */
    public long changeTrimInPoint(long newTrimInPoint, boolean affectSibling) {
        trimIn = Math.max(0, Math.min(newTrimInPoint, trimOut - 1));
        track.layOut();
        return trimIn;
    }

    /** Moves the trim-out point (kept after the trim-in point) and returns the point set. */
    public long changeTrimOutPoint(long newTrimOutPoint, boolean affectSibling) {
        trimOut = Math.max(newTrimOutPoint, trimIn + 1);
        track.layOut();
        return trimOut;
    }
}
