/*
 * Holds the crop and transform state of one item: a map of named transform values seeded with
 * identity defaults, a crop ratio code with its float value, an old-data flag and an array of crop
 * points. clone relies on Object.clone, so it is shallow and the copy shares the transform map and
 * the cropPoints array with its source; a putTransform on either one shows in both.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class CutData implements Cloneable {
    private Map<String, Float> transformData = new HashMap<>();
    private int ratio;//裁剪比例
    private float ratioValue;
    private boolean isOldData = false;

    public CutData() {
        transformData.put("scaleX", 1.0f);
        transformData.put("scaleY", 1.0f);
        transformData.put("rotationZ", 0.0f);
        transformData.put("transX", 0f);
        transformData.put("transY", 0f);
    }

    public void putTransform(String key, float value) {
        this.transformData.put(key, value);
    }

    /**
     * Unboxes the stored Float, so a key that was never put throws NullPointerException; the five
     * constructor keys are present unless setTransformData swapped the map.
     */
    public float getTransform(String key) {
        return this.transformData.get(key);
    }

    public Map<String, Float> getTransformData() {
        return transformData;
    }

    /**
     * Replaces the whole map, dropping the constructor defaults; the caller's map is kept itself,
     * not copied.
     */
    public void setTransformData(Map<String, Float> transformData) {
        this.transformData = transformData;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public float getRatioValue() {
        return ratioValue;
    }

    public void setRatioValue(float ratioValue) {
        this.ratioValue = ratioValue;
    }

    public boolean isOldData() {
        return isOldData;
    }

    public void setOldData(boolean oldData) {
        isOldData = oldData;
    }

    public float[] getCropPoints() {
        return cropPoints;
    }

    public void setCropPoints(float[] cropPoints) {
        this.cropPoints = cropPoints;
    }

    private float[] cropPoints;

    @NonNull
    @Override
    public CutData clone() {
        // CutData implements Cloneable, so super.clone does not throw here and the null return is
        // not reached.
        try {
            return (CutData) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        // cropPoints is left out of the text.
        return "CutData{" + "mTransformData=" + transformData + ", mRatio=" + ratio + ", mRatioValue=" + ratioValue + ", mIsOldData" + "=" + isOldData + '}';
    }
}
