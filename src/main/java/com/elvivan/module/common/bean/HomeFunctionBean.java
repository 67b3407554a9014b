package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 首页功能入口 (会员中心只接收它，不读字段)
 */
public class HomeFunctionBean implements Serializable {
}
