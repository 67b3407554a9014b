/*
 * Extends the element bean with layout and appearance values: size, position, rotation, angle,
 * stretch, scale, colour, opacity, alpha, stacking order and a selection flag, each behind a plain
 * getter and setter. copy2 builds a new instance from these values alone, and ElementType2 groups
 * integer style codes.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import android.graphics.PointF;

public class LayerBean extends ElementBean{

    private float opacity;
    /**
     * Read and written only through getAlpha2 and setAlpha2; the inherited getAlpha still returns
     * 0 and setAlpha still ignores its argument.
     */
    private float alpha;
    private float angle;
    /**
     * Stretch factors start at 1.0 while scale starts at 0, so a fresh instance that never
     * receives setScale carries a scale of 0.
     */
    private float stretchX = 1.0f;
    private float stretchY = 1.0f;
    private float scale;

    private int index;
    private int 	rotation;
    private int height;
    private int width;

    private int color;
    private int zIndex;

    /**
     * Separate from the inherited visible flag: isSelected reports visible, while this value is
     * reached only through isSelected2 and setSelected.
     */
    private boolean selected;
    private PointF position;

    /**
     * Copies each field declared in this class into a new LayerBean but none of the inherited
     * ones, so name, type, layer, sourcePath and the rest stay at their defaults; copy instead
     * round-trips every instance field.
     */
    public LayerBean copy2() {
        LayerBean layerBean = new LayerBean();
        layerBean.setWidth(this.getWidth());
        layerBean.setColor(this.getColor());
        layerBean.setAngle(this.getAngle());
        layerBean.setOpacity(this.getOpacity());
        // The PointF reference is passed across, so the copy and the original share one position
        // object, and moving that point moves both.
        layerBean.setPosition(this.getPosition());
        layerBean.setIndex(this.getIndex());
        layerBean.setSelected(this.isSelected2());
        layerBean.setAlpha2(this.getAlpha2());
        layerBean.setScale(this.getScale());
        layerBean.setRotation(this.getRotation());
        layerBean.setStretchX(this.getStretchX());
        layerBean.setStretchY(this.getStretchY());
        layerBean.setZIndex(this.getZIndex());
        layerBean.setHeight(this.getHeight());
        return layerBean;
    }

    /**
     * This is a non-static inner class, but its constants are compile-time values, so they are
     * used as LayerBean.ElementType2.TYPE_TEXT and so on without an instance.
     */
    public class ElementType2 {
        /**
         * 无特殊样式类型
         */
        public static final int TYPE_NONE = 0;


        /**
         * 文字样式
         */
        public static final int TYPE_TEXT = 1;

        /**
         * 图片样式
         */
        public static final int TYPE_IMAGE = 2;

        /**
         * 贴纸样式
         *
         */
        public static final int TYPE_STICKER = 3;

        /**
         * 形状图层样式
         */
        public static final int TYPE_SHAPE = 4;

        /**
         * 视频图层样式
         */
        public static final int TYPE_VIDEO = 5;

        /**
         * 音频图层样式
         */
        public static final int TYPE_AUDIO = 6;

    }

    public int getRotation() {
        return rotation;
    }

    public float getAngle() {
        return angle;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public float getAlpha2() {
        return alpha;
    }

    public PointF getPosition() {
        return position;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setStretchY(float stretchY) {
        this.stretchY = stretchY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSelected2() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getHeight() {
        return height;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setAlpha2(float alpha) {
        this.alpha = alpha;
    }

    public int getColor() {
        return color;
    }

    public int getIndex() {
        return index;
    }

    public void setStretchX(float stretchX) {
        this.stretchX = stretchX;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getOpacity() {
        return opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getStretchY() {
        return stretchY;
    }

    public float getStretchX() {
        return stretchX;
    }

    public float getScale() {
        return scale;
    }
}
