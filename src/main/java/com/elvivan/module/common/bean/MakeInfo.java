/*
 * Make details of a work; only the int pos_type is carried.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 作品的制作信息
 */
public class MakeInfo implements Serializable {
    public int pos_type;
}
