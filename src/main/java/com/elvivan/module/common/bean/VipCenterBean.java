package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员中心套餐 套餐列表 list
 */
public class VipCenterBean implements Serializable {
    public java.util.List<VIPPackageBean> list;
}
