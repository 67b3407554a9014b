/*
 * Mutable record of one slot on a template's timeline and the media path chosen for it. It travels
 * between screens as a Parcelable and is ordered by compareTo. MaterialSelectActivity checks type
 * and trimDuration before accepting a picked item, then writes filePath and reverseFilePath. It
 * uses grouped together with groupIndex to give one pick to every clip of the same group. Setters
 * return this, so a clip can be built in one chained expression.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One replaceable clip of a template: where it sits on the template's timeline (track, index,
 * in point, durations), which footage it belongs to, and the media file the user picked for it.
 * Clips sort by their in point on the timeline, then by track.
 */
public class TemplateClip implements Parcelable, Comparable<TemplateClip> {
    private long duration;
    private long trimDuration;
    private long inPoint;
    private boolean needReverse;
    private int trackIndex;
    private int clipIndex;
    private int type;
    private boolean grouped;
    /**
     * -1 while the clip is in no group. It only matters where grouped is true, because grouping
     * compares it only between grouped clips.
     */
    private int groupIndex = -1;
    private String footageId;
    private String footageTag;
    private String footagePath;
    private float offsetX;
    private float offsetY;
    private String filePath;
    private String reverseFilePath;

    public TemplateClip() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them, so the two methods must change
     * together.
     */
    protected TemplateClip(Parcel in) {
        duration = in.readLong();
        trimDuration = in.readLong();
        inPoint = in.readLong();
        // Booleans travel as one byte each, 1 for true, and any non-zero byte reads back as true.
        needReverse = in.readByte() != 0;
        trackIndex = in.readInt();
        clipIndex = in.readInt();
        type = in.readInt();
        grouped = in.readByte() != 0;
        groupIndex = in.readInt();
        footageId = in.readString();
        footageTag = in.readString();
        footagePath = in.readString();
        offsetX = in.readFloat();
        offsetY = in.readFloat();
        filePath = in.readString();
        reverseFilePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeLong(trimDuration);
        dest.writeLong(inPoint);
        dest.writeByte((byte) (needReverse ? 1 : 0));
        dest.writeInt(trackIndex);
        dest.writeInt(clipIndex);
        dest.writeInt(type);
        dest.writeByte((byte) (grouped ? 1 : 0));
        dest.writeInt(groupIndex);
        dest.writeString(footageId);
        dest.writeString(footageTag);
        dest.writeString(footagePath);
        dest.writeFloat(offsetX);
        dest.writeFloat(offsetY);
        dest.writeString(filePath);
        dest.writeString(reverseFilePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TemplateClip> CREATOR = new Creator<TemplateClip>() {
        @Override
        public TemplateClip createFromParcel(Parcel in) {
            return new TemplateClip(in);
        }

        @Override
        public TemplateClip[] newArray(int size) {
            return new TemplateClip[size];
        }
    };

    @Override
    public int compareTo(TemplateClip o) {
        if (inPoint != o.inPoint) {
            // Compares instead of subtracting, since a long difference cast to int could overflow
            // and flip the sign. Clips at 1,000,000 and 3,000,000 sort in that order, whatever
            // their tracks.
            return inPoint < o.inPoint ? -1 : 1;
        }
        // On the same in point the lower track comes first: tracks 2 and 0 at 0 µs sort as 0, then
        // 2. Clips with the same in point and track compare as equal.
        return Integer.compare(trackIndex, o.trackIndex);
    }

    /** Length on the template's timeline before trimming, in microseconds. */
    public long getDuration() {
        return duration;
    }

    /**
     * Returning this lets calls chain, e.g. new TemplateClip().setDuration(d).setInPoint(p).
     */
    public TemplateClip setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Length of the media the clip shows after trimming, in microseconds. */
    public long getTrimDuration() {
        return trimDuration;
    }

    public TemplateClip setTrimDuration(long trimDuration) {
        this.trimDuration = trimDuration;
        return this;
    }

    public long getInPoint() {
        return inPoint;
    }

    public TemplateClip setInPoint(long inPoint) {
        this.inPoint = inPoint;
        return this;
    }

    public long getOutPoint() {
        // End of the clip on the timeline: in point 1,000,000 with duration 2,500,000 ends at
        // 3,500,000.
        return inPoint + duration;
    }

    public boolean isReverse() {
        return needReverse;
    }

    public TemplateClip setNeedReverse(boolean needReverse) {
        this.needReverse = needReverse;
        return this;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public TemplateClip setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
        return this;
    }

    public int getClipIndex() {
        return clipIndex;
    }

    public TemplateClip setClipIndex(int clipIndex) {
        this.clipIndex = clipIndex;
        return this;
    }

    /** The footage's media type (video, image, ...). */
    public int getType() {
        return type;
    }

    public TemplateClip setType(int type) {
        this.type = type;
        return this;
    }

    /** True when one footage fills several clips, which then take the same media. */
    public boolean isGrouped() {
        return grouped;
    }

    public TemplateClip setGrouped(boolean grouped) {
        this.grouped = grouped;
        return this;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public TemplateClip setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        return this;
    }

    public String getFootageId() {
        return footageId;
    }

    public TemplateClip setFootageId(String footageId) {
        this.footageId = footageId;
        return this;
    }

    public String getFootageTag() {
        return footageTag;
    }

    public TemplateClip setFootageTag(String footageTag) {
        this.footageTag = footageTag;
        return this;
    }

    public String getFootagePath() {
        return footagePath;
    }

    public TemplateClip setFootagePath(String footagePath) {
        this.footagePath = footagePath;
        return this;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public TemplateClip setOffsetX(float offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public TemplateClip setOffsetY(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** The media the user picked for this clip; null until picked. */
    public String getFilePath() {
        return filePath;
    }

    public TemplateClip setFilePath(String filePath) {
        // Null clears the pick. MaterialSelectActivity and SelectClipAdapter treat a null path as
        // an empty slot.
        this.filePath = filePath;
        return this;
    }

    public String getReverseFilePath() {
        return reverseFilePath;
    }

    public TemplateClip setReverseFilePath(String reverseFilePath) {
        this.reverseFilePath = reverseFilePath;
        return this;
    }
}
