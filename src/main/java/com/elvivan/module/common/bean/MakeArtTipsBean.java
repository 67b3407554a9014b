/*
 * Holds one read-only tip text for the make page.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 制作页提示文字
 */
public class MakeArtTipsBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }
}
