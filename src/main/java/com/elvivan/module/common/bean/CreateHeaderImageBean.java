package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 创建头像任务的结果，serial_number 用来查询进度
 */
public class CreateHeaderImageBean implements Serializable {
    public String serial_number;
}
