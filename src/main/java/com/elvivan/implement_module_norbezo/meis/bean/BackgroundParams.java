/*
 * Holds one clip's background settings as plain mutable values. The type is fixed at construction,
 * so changing the kind of background means a new object, and only the fields of that type are
 * meaningful. The transform fields start at identity: scale 1, no translation, no rotation. clone
 * gives a shallow copy, which is a full copy here because every field is a primitive or an
 * immutable String.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * The background of one clip: a solid colour (TYPE_COLOR), an image (TYPE_IMAGE) or a blur of the
 * clip itself (TYPE_BLUR), with the transform of the clip's picture over it.
 */
public class BackgroundParams implements Cloneable {
    public static final int TYPE_COLOR = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_BLUR = 2;

    /**
     * Final: set once by the constructor and never changed.
     */
    private final int type;
    private String color;
    private String imagePath;
    /**
     * Stored and returned as given; no value is checked here.
     */
    private int imageMode;
    private float blurRadius;
    /**
     * Scale defaults to 1, so a new background leaves the clip's picture at its own size.
     */
    private float scaleX = 1;
    private float scaleY = 1;
    private float transX;
    private float transY;
    private float rotation;

    public BackgroundParams(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** "#RRGGBB" or "#AARRGGBB". */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageMode() {
        return imageMode;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getTransX() {
        return transX;
    }

    public void setTransX(float transX) {
        this.transX = transX;
    }

    public float getTransY() {
        return transY;
    }

    public void setTransY(float transY) {
        this.transY = transY;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public BackgroundParams clone() {
        try {
            return (BackgroundParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
