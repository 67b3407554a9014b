/*
 * Read-only id, title and image of one action. It has getters only, so values come from parsing a
 * response.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 魔镜动作
 */
public class ActionBean implements Serializable {
    private int id;
    private String title;
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
