/*
 * Read-only style category holding an int id and a title.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 风格分类
 */
public class MjStyleBean implements Serializable {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
