/*
 * Read-only ControlNet reference type with id, title, introduction text and image. It has no
 * setters, so values come from parsing a response.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 高级参考图(ControlNet)类型
 */
public class ControlNetBean implements Serializable {
    private int id;
    private String title;
    private String introduction;
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getImage() {
        return image;
    }
}
