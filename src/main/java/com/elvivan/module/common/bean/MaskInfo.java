/*
 * Holds one mask string for a template accessory as a public field.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 模板配饰遮罩
 */
public class MaskInfo implements Serializable {
    public String mask;
}
