package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 高档套餐引导 (调用方只传递它，不读字段)
 */
public class HighPriceGuidanceBean implements Serializable {
}
