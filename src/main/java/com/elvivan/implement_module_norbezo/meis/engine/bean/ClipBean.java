package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * One media file to put on a track: its path, its kind ("video" or "image") and how long it
 * lasts on the timeline, in microseconds.
 */
public class ClipBean {
    private final String path;
    private final String type;
    private long duration;

    public ClipBean(String path, String type, long duration) {
        this.path = path;
        this.type = type;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
