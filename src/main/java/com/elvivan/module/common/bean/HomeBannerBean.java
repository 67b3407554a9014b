/*
 * Read-only banner entry for the home and academy screens: name, url, an int need_jump flag, a
 * need_json string, and image and video texts.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 首页/学院 banner
 */
public class HomeBannerBean implements Serializable {
    private String name;
    private String url;
    private int need_jump;
    /**
     * Kept as a raw string; callers parse it themselves.
     */
    private String need_json;
    private String image_text;
    private String video_text;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getNeed_jump() {
        return need_jump;
    }

    public String getNeed_json() {
        return need_json;
    }

    public String getImage_text() {
        return image_text;
    }

    public String getVideo_text() {
        return video_text;
    }
}
