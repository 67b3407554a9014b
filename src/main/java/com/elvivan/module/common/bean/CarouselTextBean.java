package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员中心轮播文字 (调用方只传递它，不读字段)
 */
public class CarouselTextBean implements Serializable {
}
