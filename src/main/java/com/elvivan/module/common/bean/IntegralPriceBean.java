/*
 * Points recharge tier; amount is text, and isSelected holds local selection state.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 点数充值档位
 */
public class IntegralPriceBean implements Serializable {
    public int id;
    public String amount;
    public boolean isSelected;
}
