/*
 * Holds one timeline clip's playback settings (volume, speed, start time, duration), its placement
 * (position, rotation, pivot, layer), a label, an enabled flag and an ordered list of Effect
 * entries. The accessors store and return values with no checks. clone builds a new Clip by
 * passing each getter's value to the matching setter. Effect is a flat record of strings and ints
 * with its own field-by-field clone.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import android.graphics.PointF;

import java.util.ArrayList;

public class Clip {

    /**
     * Volume and speed start at 1 rather than 0, the other numbers start at 0, and enabled starts
     * false because it has no initializer.
     */
    private float volume = 1f;
    private float speed = 1f;

    /**
     * Position and pivot stay null until set; their getters return them as stored and supply no
     * default point.
     */
    private PointF position = null;
    private float rotation = 0f;
    private PointF pivot = null;
    private long startTime = 0;
    private long duration = 0;

    private String label = "";
    private int layer = 0;
    private boolean enabled;
    /**
     * The list is created here and never replaced, since there is no setter. addEffect appends to
     * it, and getEffects hands out this same list, so a caller that modifies the returned list
     * changes the clip.
     */
    private ArrayList<Effect> effects = new ArrayList<>();


    @Override
    public Clip clone() {
        // The copy is built through the setters rather than Object.clone, so each of the ten value
        // fields is copied only because it has its own line here.
        Clip clip = new Clip();

        // Position and pivot pass the same PointF objects to the copy, so the copy and the source
        // share them, and moving one moves the other.
        clip.setPosition(getPosition());
        clip.setRotation(getRotation());
        clip.setVolume(getVolume());
        clip.setSpeed(getSpeed());
        clip.setPivot(getPivot());
        clip.setStartTime(getStartTime());
        clip.setDuration(getDuration());
        clip.setLayer(getLayer());
        clip.setLabel(getLabel());
        clip.setEnabled(isEnabled());

        // The copy gets its own list in the same order, but each entry is the same Effect object
        // rather than an Effect.clone() result, so editing an effect through either clip shows in
        // both.
        ArrayList<Effect> list = getEffects();
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Effect item = list.get(i);
                clip.addEffect(item);
            }
        }

        return clip;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setPivot(PointF pivot) {
        this.pivot = pivot;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public long getDuration() {
        return duration;
    }

    public float getVolume() {
        return volume;
    }

    public ArrayList<Effect> getEffects() {
        return effects;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public PointF getPosition() {
        return position;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public PointF getPivot() {
        return pivot;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Appends without checking for null or duplicates, so an Effect added twice appears twice.
     */
    public void addEffect(Effect effect) {
        this.effects.add(effect);
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public int getLayer() {
        return layer;
    }

    public static class Effect {
        private String name;
        private String label;
        private String path;
        private String thumbnail;
        private String mimeType;
        private int index;
        private int colorRes;
        private int startOffset;
        /**
         * Repeat, quality and orientation start at Marker.DEFAULT_VALUE rather than 0, while the
         * other ints start at 0 and the strings at null.
         */
        private int repeat = Marker.DEFAULT_VALUE;
        private int quality = Marker.DEFAULT_VALUE;
        private int duration;
        private boolean enabled;
        private int orientation = Marker.DEFAULT_VALUE;

        @Override
        public Effect clone() {
            // Copies all thirteen fields; the strings are immutable and the rest are primitives,
            // so the copy shares no mutable state with the source.
            Effect effect = new Effect();
            effect.setName(getName());
            effect.setMimeType(getMimeType());
            effect.setPath(getPath());
            effect.setLabel(getLabel());
            effect.setThumbnail(getThumbnail());
            effect.setStartOffset(getStartOffset());
            effect.setQuality(getQuality());
            effect.setOrientation(getOrientation());
            effect.setRepeat(getRepeat());
            effect.setColorRes(getColorRes());
            effect.setDuration(getDuration());
            effect.setIndex(getIndex());
            effect.setEnabled(isEnabled());
            return effect;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setOrientation(int orientation) {
            this.orientation = orientation;
        }

        public int getDuration() {
            return duration;
        }

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public int getRepeat() {
            return repeat;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getIndex() {
            return index;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public int getOrientation() {
            return orientation;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setStartOffset(int startOffset) {
            this.startOffset = startOffset;
        }

        public int getQuality() {
            return quality;
        }

        public void setColorRes(int colorRes) {
            this.colorRes = colorRes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public int getStartOffset() {
            return startOffset;
        }

        public void setQuality(int quality) {
            this.quality = quality;
        }

        public String getLabel() {
            return label;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }
    }
}
