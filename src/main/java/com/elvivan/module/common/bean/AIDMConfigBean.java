package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: AIDM 卡通页顶部图配置 (调用方只传递它，不读字段)
 */
public class AIDMConfigBean implements Serializable {
}
