package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * A marker (bookmark) on the project's timeline. ProjectData keeps them and hands out deep copies.
 */
public class Marker implements Cloneable {
    /** The value of a setting that is not set. */
    public static final int DEFAULT_VALUE = -1;

    @Override
    public Marker clone() {
        try {
            return (Marker) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
