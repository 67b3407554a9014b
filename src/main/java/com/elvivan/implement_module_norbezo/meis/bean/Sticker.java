package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * A sticker placed on the project's timeline. ProjectData keeps them and hands out deep copies.
 */
public class Sticker implements Cloneable {

    @Override
    public Sticker clone() {
        try {
            return (Sticker) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
