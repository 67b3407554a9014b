package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 合伙人收益: 累计收益 total_income, 可提现 balance
 */
public class PartnerProfitBean implements Serializable {
    public String total_income;
    public String balance;
}
