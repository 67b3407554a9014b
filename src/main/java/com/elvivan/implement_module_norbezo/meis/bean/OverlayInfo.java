/*
 * Pairs an OverlayEffects.OverlayEffect with an index, a text string and an int style through
 * plain accessors.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class OverlayInfo {

    /**
     * The style constants run from 1 to 3, but style starts at 0 and setStyle stores any int, so a
     * reader of getStyle must handle values outside that range.
     */
    public static final int STYLE_ONE = 1;
    public static final int STYLE_TWO = 2;
    public static final int STYLE_THREE = 3;
    private OverlayEffects.OverlayEffect effect;
    private int index;
    private int style;
    private String text;

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public void setEffect(OverlayEffects.OverlayEffect effect) {
        this.effect = effect;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public OverlayEffects.OverlayEffect getEffect() {
        return effect;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
