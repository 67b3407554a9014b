package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * A piece of music on the edit timeline: the file, the part of it used (trim in/out) and where it
 * starts on the timeline, in microseconds.
 */
public class AudioClipInfo {
    private String filePath;
    private long trimIn;
    private long trimOut;
    private long inPoint;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }
}
