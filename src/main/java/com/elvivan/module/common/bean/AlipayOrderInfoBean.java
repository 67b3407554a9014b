package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 支付宝下单结果，alipay 为订单串
 * component1 供 Kotlin 解构 { (orderInfo) -> } 使用。
 */
public class AlipayOrderInfoBean implements Serializable {
    private String alipay;

    public String getAlipay() {
        return alipay;
    }

    public String component1() {
        return alipay;
    }
}
