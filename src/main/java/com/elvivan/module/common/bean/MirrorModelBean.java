/*
 * Immutable model image option built only through its constructor; title is stored but has no
 * getter, so only id and image can be read.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 魔镜模特图
 * id 为 0 表示用户自己的图片。
 */
public class MirrorModelBean implements Serializable {
    private int id;
    private String image;
    private String title;

    public MirrorModelBean(int id, String image, String title) {
        this.id = id;
        this.image = image;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
