/*
 * Read-only image of the floating home-screen ad ball.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 首页悬浮球广告
 */
public class BallBean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
