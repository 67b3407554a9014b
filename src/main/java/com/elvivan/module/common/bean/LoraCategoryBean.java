/*
 * Read-only Lora category made of an int id and a title, with no setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: Lora 分类
 */
public class LoraCategoryBean implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
