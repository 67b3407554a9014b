/*
 * Unlock popup media: public image and video strings, either of which may be null.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 解锁弹窗的图片或视频
 */
public class UnLockPopWindowBean implements Serializable {
    public String image;
    public String video;
}
