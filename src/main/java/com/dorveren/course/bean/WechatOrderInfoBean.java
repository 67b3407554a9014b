/*
 * Wraps the wxpay payment parameters returned by a course order.
 */
package com.dorveren.course.bean;

import java.io.Serializable;

/**
 * 作 用: 课程微信下单结果
 */
public class WechatOrderInfoBean implements Serializable {
    public WechatPayBean wxpay;
}
