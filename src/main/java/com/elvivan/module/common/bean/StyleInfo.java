/*
 * Style of a work with setters for all three fields but getters only for name and image, so id can
 * be written but not read back from this class.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 作品的风格信息
 */
public class StyleInfo implements Serializable {
    private int id;
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
