package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * One text of a caption on the timeline: its index in the caption, the text, its font and its
 * colour (r, g, b, a from 0 to 1).
 */
public class TextElementBean {
    private final int index;
    private final String text;
    private String font;
    private float[] textColor;

    public TextElementBean(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setTextColor(float[] textColor) {
        this.textColor = textColor;
    }
}
