package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 合伙人收益 (调用方只传递它，不读字段)
 */
public class PartnerProfitBean implements Serializable {
}
