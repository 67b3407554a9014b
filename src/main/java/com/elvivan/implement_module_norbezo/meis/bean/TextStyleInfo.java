package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * A text style (filter) of the project. ProjectData keeps them and hands out deep copies.
 */
public class TextStyleInfo implements Cloneable {

    @Override
    public TextStyleInfo clone() {
        try {
            return (TextStyleInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
