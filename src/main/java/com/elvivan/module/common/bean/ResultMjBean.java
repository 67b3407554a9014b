/*
 * Immutable record of one grid image: its image string and pixel width and height, set once in the
 * constructor with no setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: MJ 四宫格中的一张图
 */
public class ResultMjBean implements Serializable {
    private String image;
    private int width;
    private int height;

    public ResultMjBean(String image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
