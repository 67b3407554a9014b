package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 头部识别结果，x、y 为位置
 */
public class HeadBean implements Serializable {
    public String imageURL;
    public float x;
    public float y;
}
