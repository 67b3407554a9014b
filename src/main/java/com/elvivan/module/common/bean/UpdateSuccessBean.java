/*
 * Read-only update popup data: title, content, a video string and a jump URL, each null when
 * missing.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 更新成功弹窗
 */
public class UpdateSuccessBean implements Serializable {
    private String title;
    private String content;
    private String video;
    private String jump_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVideo() {
        return video;
    }

    public String getJump_url() {
        return jump_url;
    }
}
