/*
 * Mutable x, y coordinate of one face landmark, set through the constructor or the fields.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 人脸关键点
 */
public class FacePoint implements Serializable {
    public float x;
    public float y;

    public FacePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
