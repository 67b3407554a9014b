/*
 * Read-only AIDM style (model) with id, title, preview image and an int tag_type. It has getters
 * only, so values come from parsing.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: AIDM 风格(模型)
 */
public class AidmStyleBean implements Serializable {
    private int id;
    private String title;
    private String image;
    private int tag_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getTag_type() {
        return tag_type;
    }
}
