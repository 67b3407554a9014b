/*
 * Wraps a single file URL of a work, read through getFile_url.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 作品的一个文件
 */
public class ImmImageBean implements Serializable {
    private String file_url;

    public String getFile_url() {
        return file_url;
    }
}
