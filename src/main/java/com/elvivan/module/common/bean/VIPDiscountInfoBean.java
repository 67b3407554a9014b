package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员优惠信息 (调用方只传递它，不读字段)
 */
public class VIPDiscountInfoBean implements Serializable {
}
