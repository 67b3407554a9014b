/*
 * Share text: public title, content, image and url strings.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 分享文案
 */
public class ShareInfoBean implements Serializable {
    public String title;
    public String content;
    public String img;
    public String url;
}
