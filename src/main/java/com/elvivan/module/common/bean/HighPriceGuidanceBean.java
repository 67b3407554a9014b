package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 高档套餐引导 引导文案 content
 */
public class HighPriceGuidanceBean implements Serializable {
    public String content;
}
