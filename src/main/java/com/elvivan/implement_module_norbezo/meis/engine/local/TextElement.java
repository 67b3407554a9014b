/*
 * A text item with an index, a string, a font name and a four-float color, which toBean copies
 * into a TextElementBean whose color array is its own.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.BeanConvertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.TextElementBean;

import java.io.Serializable;

public class TextElement implements Cloneable, Serializable, BeanConvertible<TextElementBean> {
    private String font;
    private int index;
    /**
     * Starts as four 1.0 components; the getter returns and the setter stores this very array, so
     * a caller's edits to it change the element directly.
     */
    private float[] textColor = {1.0f, 1.0f, 1.0f, 1.0f};
    private String text;

    public TextElement(int index, String text) {
        this.font = "";
        this.index = index;
        this.text = text;
    }

    @Override // com.elvivan.implement_module_norbezo.meis.engine.adapter.BeanConvertible
    public TextElementBean toBean() {
        TextElementBean bean = new TextElementBean(this.index, this.text);
        bean.setFont(getFont());
        // The bean gets a fresh four-slot array, so later edits to this element's color leave the
        // bean untouched; a shorter source leaves trailing slots at 0.0, and one longer than four
        // throws ArrayIndexOutOfBoundsException.
        float[] colorCopy = new float[4];
        float[] srcArray = getTextColor();
        for (int i = 0; i < srcArray.length; i++) {
            colorCopy[i] = srcArray[i];
        }
        bean.setTextColor(colorCopy);
        return bean;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getText() {
        return this.text;
    }

    public float[] getTextColor() {
        return this.textColor;
    }

    public int getIndex() {
        return this.index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTextColor(float[] textColor) {
        this.textColor = textColor;
    }

    public String getFont() {
        return this.font;
    }
}
