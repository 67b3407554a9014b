package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 申请退款时的扣款订单 (订单号, 金额, 扣款时间)
 */
public class SubOrderInfoBean implements Serializable {
    public String order_no;
    public String price;
    public String createtime;
}
