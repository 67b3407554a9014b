/*
 * Holds one read-only carousel image string for the make page.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 制作页轮播图
 */
public class LoopImageBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
