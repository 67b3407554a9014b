package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员挽留信息 挽留文案 content
 */
public class VIPRetainBean implements Serializable {
    public String content;
}
