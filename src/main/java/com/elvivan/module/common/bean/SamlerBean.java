/*
 * Read-only sampler option holding only a title string.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 采样器
 */
public class SamlerBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
