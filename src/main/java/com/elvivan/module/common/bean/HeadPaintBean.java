/*
 * Read-only second-level tab for the AI painting page: an int id, a title, a tag string and a jump
 * URL, set only by deserialization or reflection.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: AI 绘画页的二级标签
 */
public class HeadPaintBean implements Serializable {
    private int id;
    private String title;
    private String tag;
    private String jump_url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getJump_url() {
        return jump_url;
    }
}
