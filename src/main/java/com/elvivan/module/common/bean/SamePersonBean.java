/*
 * Same-style person entry; title, image and resId have setters so callers can build the more cell
 * locally, while id has none and therefore reads 0 for such a cell.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 同款人物
 * id 为 0 的是“更多”格子，resId 是它的图标。
 */
public class SamePersonBean implements Serializable {
    private int id;
    private String title;
    private String image;
    /**
     * Reads 0 for entries that come with an image rather than a local icon.
     */
    private int resId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getResId() {
        return resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
