/*
 * Read-only home tile: a title, a full image and a thumbnail each with its own width and height,
 * and jump settings made of the need_jump flag, jump_url and a raw need_json string.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 首页金刚区/瓷片
 */
public class PorcelainBean implements Serializable {
    private String title;
    private String image;
    /**
     * Sizes read 0 when missing, so a ratio such as 300 by 200 giving 1.5 must guard against a
     * zero height.
     */
    private int image_width;
    private int image_height;
    private String thumbnail;
    private int thumbnail_width;
    private int thumbnail_height;
    private int need_jump;
    private String jump_url;
    /**
     * Kept as unparsed text; callers decode it themselves.
     */
    private String need_json;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getImage_width() {
        return image_width;
    }

    public int getImage_height() {
        return image_height;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getThumbnail_width() {
        return thumbnail_width;
    }

    public int getThumbnail_height() {
        return thumbnail_height;
    }

    public int getNeed_jump() {
        return need_jump;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getNeed_json() {
        return need_json;
    }
}
