/*
 * Mutable holder for one placed watermark: its style item, anchor, size, layer, alignment, outline
 * points, text, and float opacity, scale and rotation. WatermarkHelper.applyWatermark reads the
 * style, anchor, size, layer, alignment, scale and opacity. The setters store what they are given
 * without checks.
 */
package app.watermark;

import android.graphics.Point;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class WatermarkOverlay {
    private Point anchor;
    private int alignment;
    private int height;
    private int layer;
    private float opacity;
    private List<PointF> points;
    private float rotation;
    private float scale;
    private WatermarkItem style;
    private String text;
    private int width;

    public List<PointF> getPoints() {
        List<PointF> list = this.points;
        // A null list gives a new empty list on every call, so items added to it are not stored;
        // setPoints is needed to keep them.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Neither constructor sets opacity, scale or rotation, so they stay 0 until their setters run,
     * and applyWatermark would then pass 0 as the storyboard translation.
     */
    public WatermarkOverlay(List<PointF> points, int width, int height, int layer, int alignment, String text, Point anchor, WatermarkItem style) {
        this.points = points;
        this.width = width;
        this.height = height;
        this.layer = layer;
        this.alignment = alignment;
        this.text = text;
        this.style = style;
        this.anchor = anchor;
    }

    /**
     * Leaves style null, so setStyle must run before applyWatermark, which calls methods on
     * getStyle().
     */
    public WatermarkOverlay(List<PointF> points, int width, int height, int layer, int alignment, String text, Point anchor) {
        this.points = points;
        this.width = width;
        this.height = height;
        this.layer = layer;
        this.alignment = alignment;
        this.text = text;
        this.anchor = anchor;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getOpacity() {
        return this.opacity;
    }

    public String getText() {
        String str = this.text;
        return str == null ? "" : str;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setText(String text) {
        if (text == null) {
            text = "";
        }
        this.text = text;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLayer() {
        return this.layer;
    }

    public int getAlignment() {
        return this.alignment;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Returns null if the overlay was built with a null anchor; applyWatermark reads its x and y
     * on the storyboard path.
     */
    public Point getAnchor() {
        return this.anchor;
    }

    public void setStyle(WatermarkItem watermarkItem) {
        this.style = watermarkItem;
    }

    public WatermarkItem getStyle() {
        return this.style;
    }

    public void setAnchor(Point anchor) {
        this.anchor = anchor;
    }

    public void setPoints(List<PointF> points) {
        this.points = points;
    }

    public int getWidth() {
        return this.width;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public float getScale() {
        return this.scale;
    }

    public int getHeight() {
        return this.height;
    }
}
