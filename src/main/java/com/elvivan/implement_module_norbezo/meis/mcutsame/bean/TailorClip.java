package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

/**
 * A media file to trim: a window of limit microseconds is chosen on it, between trimIn and
 * duration.
 */
public class TailorClip {
    private final String filePath;
    private final long limit;
    private final long trimIn;
    private final long duration;

    public TailorClip(String filePath, long limit, long trimIn, long duration) {
        this.filePath = filePath;
        this.limit = limit;
        this.trimIn = trimIn;
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Length of the window to choose, in microseconds. */
    public long getLimit() {
        return limit;
    }

    public long getTrimIn() {
        return trimIn;
    }

    /** Length of the media, in microseconds. */
    public long getDuration() {
        return duration;
    }
}
