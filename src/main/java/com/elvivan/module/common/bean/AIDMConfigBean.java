package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: AIDM 卡通页顶部图配置
 */
public class AIDMConfigBean implements Serializable {
    public String image;
}
