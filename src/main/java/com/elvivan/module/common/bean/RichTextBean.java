/*
 * Read-only agreement text: a title and its content, with no setters or constructor.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 富文本(协议)
 */
public class RichTextBean implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
