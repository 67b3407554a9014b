/*
 * Read-only canvas size option holding an id, pixel width and height, and two image strings, image
 * and image_check.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 画幅
 */
public class HaoFuBean implements Serializable {
    private int id;
    /**
     * Width and height read 0 if missing, so ratios built from them need a zero check.
     */
    private int width;
    private int height;
    private String image;
    private String image_check;

    public int getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getImage_check() {
        return image_check;
    }
}
