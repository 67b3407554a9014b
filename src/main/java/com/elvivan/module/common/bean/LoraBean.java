/*
 * Read-only Lora option with an int id, a name and an image; fields default to 0 or null if not
 * supplied.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: Lora 魔法
 */
public class LoraBean implements Serializable {
    private int id;
    private String name;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
