package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 微信下单结果
 * component1 供 Kotlin 解构 { (wxPay) -> } 使用。
 */
public class WechatOrderInfoBean implements Serializable {
    private WechatPayBean wxpay;

    public WechatPayBean getWxpay() {
        return wxpay;
    }

    public WechatPayBean component1() {
        return wxpay;
    }
}
