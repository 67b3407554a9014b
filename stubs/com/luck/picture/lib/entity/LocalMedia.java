/* Replacement for PictureSelector's LocalMedia (the members the app calls), kept in stubs/: one picked image or
   video; its available path is the cropped file when it was cropped, else the picked Uri or path. */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final long duration;
    private final int width;
    private final int height;
    private String cutPath;

    public LocalMedia(String path, long duration, int width, int height) {
        this.path = path;
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getAvailablePath() {
        return cutPath != null ? cutPath : path;
    }

    public long getDuration() {
        return duration;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
