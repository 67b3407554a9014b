/*
 * Read-only popular character entry for gallery and same-style lists.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 热门人物(画廊/同款人物)
 */
public class HotPersonBean implements Serializable {
    private int id;
    private String title;
    private String image;
    /**
     * cid is a String here while id is an int, so comparing it with int category ids needs a
     * conversion.
     */
    private String cid;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getCid() {
        return cid;
    }

    public String getContent() {
        return content;
    }
}
