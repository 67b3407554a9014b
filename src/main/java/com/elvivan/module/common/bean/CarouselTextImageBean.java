package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员中心轮播图文 会员特权: 图标 image, 名称 title
 */
public class CarouselTextImageBean implements Serializable {
    public String image;
    public String title;
}
