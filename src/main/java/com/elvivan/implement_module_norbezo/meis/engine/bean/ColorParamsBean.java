/*
 * Stores ten colour adjustment values for a clip, each written by its own setter. The class offers
 * no getters and checks no ranges, so every value is kept exactly as given.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * The colour adjustment of a clip on the timeline.
 */
public class ColorParamsBean {
    /**
     * Each field is a float that stays 0, the Java default, until its setter runs.
     */
    private float brightness;
    private float contrast;
    private float saturation;
    private float highlight;
    private float shadow;
    private float blackPoint;
    private float degree;
    private float amount;
    private float temperature;
    private float tint;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setHighlight(float highlight) {
        this.highlight = highlight;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    public void setBlackPoint(float blackPoint) {
        this.blackPoint = blackPoint;
    }

    public void setDegree(float degree) {
        this.degree = degree;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTint(float tint) {
        this.tint = tint;
    }
}
