/*
 * Single public imageURL field of a body recognition result.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 身体识别结果
 */
public class BodyBean implements Serializable {
    public String imageURL;
}
