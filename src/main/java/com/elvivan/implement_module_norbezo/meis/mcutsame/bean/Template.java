/*
 * Holds a template's id, name, type, cover and video URLs, description, size and length. It is
 * Parcelable so it can travel in Intent extras between the cut-same screens. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. A field added to one
 * must be added to the other at the same place, or every later field is read from the wrong bytes.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The template the cut-same screens work on, as handed between them.
 */
public class Template implements Parcelable {
    /**
     * All fields are mutable. The no-argument constructor leaves them null or zero until the
     * setters fill them.
     */
    private String id;
    private String name;
    private String type;
    private String coverUrl;
    private String videoUrl;
    private String description;
    private int width;
    private int height;
    private long duration;

    public Template() {
    }

    protected Template(Parcel in) {
        // Parcel strings may be null, so unset text fields come back as null after the round trip.
        id = in.readString();
        name = in.readString();
        type = in.readString();
        coverUrl = in.readString();
        videoUrl = in.readString();
        description = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(coverUrl);
        dest.writeString(videoUrl);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract requires this static field, and getParcelableExtra uses it to
     * rebuild the object.
     */
    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            // Only allocates the array; its elements stay null.
            return new Template[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Length of the template video in microseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
