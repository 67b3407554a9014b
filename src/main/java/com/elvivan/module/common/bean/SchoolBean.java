/*
 * Read-only academy article: title, subtitle, image and jump URL, each null when missing.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 创作学院文章
 */
public class SchoolBean implements Serializable {
    private String title;
    private String sub_title;
    private String image;
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getImage() {
        return image;
    }

    public String getJump_url() {
        return jump_url;
    }
}
