/*
 * Holds ten float color-adjustment values as a Gson-serializable object and converts them into a
 * ColorParamsBean. A new instance starts with every value at zero through reset(). Values are
 * changed one at a time through setters, or all at once with copyFrom from another instance.
 * toBean reads each value through its getter and writes it into a new bean.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ColorParamsBean;

import java.io.Serializable;

public class ColorParams implements Cloneable, Serializable, Convertible<ColorParamsBean> {
    /**
     * Gson reads and writes each field under the key given in its SerializedName annotation, not
     * under the Java field name. Renaming a field therefore keeps saved data readable, but
     * changing one of these key strings does not.
     */
    @SerializedName("Brightness")
    private float mBrightness;
    @SerializedName("Tint")
    private float mTint;
    @SerializedName("Contrast")
    private float mContrast;
    @SerializedName("Blackpoint")
    private float mBlackPoint;
    @SerializedName("Amount")
    private float mAmount;
    @SerializedName("Shadow")
    private float mShadow;
    @SerializedName("Saturation")
    private float mSaturation;
    @SerializedName("Degree")
    private float mDegree;
    @SerializedName("Temperature")
    private float mTemperature;
    @SerializedName("Highlight")
    private float mHighlight;


    /**
     * The constructor calls reset(), so every value starts at zero, the same state reset()
     * restores later.
     */
    public ColorParams() {
        reset();
    }

    /**
     * Builds a new ColorParamsBean on each call and copies all ten values into it through the
     * getters. Later changes to this object do not reach a bean that was already returned.
     */
    @Override
    public ColorParamsBean toBean() {
        ColorParamsBean colorParamsBean = new ColorParamsBean();
        colorParamsBean.setBrightness(getBrightness());
        colorParamsBean.setContrast(getContrast());
        colorParamsBean.setSaturation(getSaturation());
        colorParamsBean.setHighlight(getHighlight());
        colorParamsBean.setShadow(getShadow());
        colorParamsBean.setBlackPoint(getBlackPoint());
        colorParamsBean.setDegree(getDegree());
        colorParamsBean.setAmount(getAmount());
        colorParamsBean.setTemperature(getTemperature());
        colorParamsBean.setTint(getTint());
        return colorParamsBean;
    }


    /**
     * A null argument is ignored and leaves every current value as it was. Otherwise all ten
     * values are overwritten, so the result is a full copy and not a merge.
     */
    public void copyFrom(ColorParams colorParams){
        if (colorParams == null) {
            return;
        }
        mBrightness = colorParams.getBrightness();
        mContrast = colorParams.getContrast();
        mSaturation = colorParams.getSaturation();
        mHighlight = colorParams.getHighlight();
        mShadow = colorParams.getShadow();
        mBlackPoint = colorParams.getBlackPoint();
        mDegree = colorParams.getDegree();
        mAmount = colorParams.getAmount();
        mTemperature = colorParams.getTemperature();
        mTint = colorParams.getTint();
    }


    /**
     * Sets all ten values to zero.
     */
    public void reset() {
        this.mBrightness = 0;
        this.mContrast = 0;
        this.mSaturation = 0;
        this.mHighlight = 0;
        this.mShadow = 0;
        this.mBlackPoint = 0;
        this.mDegree = 0;
        this.mAmount = 0;
        this.mTemperature = 0;
        this.mTint = 0;
    }

    public void setBrightness(float mBrightness) {
        this.mBrightness = mBrightness;
    }

    public void setDegree(float mDegree) {
        this.mDegree = mDegree;
    }

    public void setBlackPoint(float mBlackPoint) {
        this.mBlackPoint = mBlackPoint;
    }

    public void setTemperature(float mTemperature) {
        this.mTemperature = mTemperature;
    }

    public void setSaturation(float mSaturation) {
        this.mSaturation = mSaturation;
    }

    public void setHighlight(float mHighlight) {
        this.mHighlight = mHighlight;
    }

    public void setShadow(float mShadow) {
        this.mShadow = mShadow;
    }

    public float getHighlight() {
        return mHighlight;
    }

    public float getBrightness() {
        return mBrightness;
    }

    public float getTint() {
        return mTint;
    }

    public float getContrast() {
        return mContrast;
    }

    public float getBlackPoint() {
        return mBlackPoint;
    }

    public void setAmount(float mAmount) {
        this.mAmount = mAmount;
    }

    public float getShadow() {
        return mShadow;
    }

    public void setContrast(float mContrast) {
        this.mContrast = mContrast;
    }

    public float getSaturation() {
        return mSaturation;
    }

    public float getTemperature() {
        return mTemperature;
    }

    public void setTint(float mTint) {
        this.mTint = mTint;
    }

    public float getAmount() {
        return mAmount;
    }

    public float getDegree() {
        return mDegree;
    }
}
