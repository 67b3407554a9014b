/*
 * Desktop shortcut data; id, content, link and image_text are read-only, while imageDesPath is the
 * one field filled in afterwards through its setter.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 桌面快捷方式
 * imageDesPath 是图标下载后的本地路径。
 */
public class ShortCutInfoBean implements Serializable {
    private String id;
    private String content;
    private String link;
    private String image_text;
    /**
     * Null until setImageDesPath runs, so code using the icon path must handle that.
     */
    private String imageDesPath;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public String getImage_text() {
        return image_text;
    }

    public String getImageDesPath() {
        return imageDesPath;
    }

    public void setImageDesPath(String imageDesPath) {
        this.imageDesPath = imageDesPath;
    }
}
