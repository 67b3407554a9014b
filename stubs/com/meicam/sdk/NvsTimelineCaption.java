/* Stand-in for the Meishe video SDK (not rebuilt): NvsTimelineCaption, a text over a span of the timeline; it
   keeps its text, span and placement (translation, rotation, anchor, z order). Nothing is rendered. */
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsTimelineCaption extends NvsFx {
    private String text;
    private final long inPoint;
    private final long outPoint;
    private PointF translation = new PointF();
    private float rotationZ;
    private PointF anchorPoint = new PointF();
    private float zValue;

    NvsTimelineCaption(String text, long inPoint, long outPoint) {
        this.text = text;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public void setCaptionTranslation(PointF translation) {
        this.translation = new PointF(translation.x, translation.y);
    }

    public PointF getCaptionTranslation() {
        return new PointF(translation.x, translation.y);
    }

    public void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setAnchorPoint(PointF anchorPoint) {
        this.anchorPoint = new PointF(anchorPoint.x, anchorPoint.y);
    }

    public void setZValue(float zValue) {
        this.zValue = zValue;
    }

    public float getZValue() {
        return zValue;
    }
}
