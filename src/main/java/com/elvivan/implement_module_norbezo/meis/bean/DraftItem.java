package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * One entry of the media picker: a photo or video of the device (title holds its file path), or
 * the header of a day section (title holds the day).
 */
public class DraftItem {
    private String title;
    private int type;
    private long duration;
    private long date;
    private boolean selected;

    public DraftItem() {
    }

    public DraftItem(String title, int type, long duration, long date) {
        this.title = title;
        this.type = type;
        this.duration = duration;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** MediaLoader.TYPE_VIDEO or MediaLoader.TYPE_IMAGE. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Length of a video in microseconds; 0 for a photo. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** When the media was added, in milliseconds since the epoch. */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
