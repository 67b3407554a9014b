package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员中心轮播文字 轮播文字 content
 */
public class CarouselTextBean implements Serializable {
    public String content;
}
