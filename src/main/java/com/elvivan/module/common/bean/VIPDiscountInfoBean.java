package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员优惠信息 优惠说明 content
 */
public class VIPDiscountInfoBean implements Serializable {
    public String content;
}
