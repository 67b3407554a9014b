/*
 * Holds one alipay order string, read only through its getter.
 */
package com.dorveren.course.bean;

import java.io.Serializable;

/**
 * 作 用: 课程支付宝下单结果，alipay 为订单串
 */
public class AlipayOrderInfoBean implements Serializable {
    private String alipay;

    public String getAlipay() {
        return alipay;
    }
}
