/*
 * Read-only redeem result with message and remark text, a discount amount and a discount rate;
 * with no setters or constructor, values come only from deserialization or reflection.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 作 用: 权益码兑换结果
 */
public class EquityInfoBean implements Serializable {
    private String message;
    private String remark;
    /**
     * BigDecimal keeps the amount exact; it is null when absent, while discount_rate reads 0.
     */
    private BigDecimal discount_price;
    private double discount_rate;

    public String getMessage() {
        return message;
    }

    public String getRemark() {
        return remark;
    }

    public BigDecimal getDiscount_price() {
        return discount_price;
    }

    public double getDiscount_rate() {
        return discount_rate;
    }
}
