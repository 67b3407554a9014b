package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 二次元制作的用户图片
 * image 为本地 File，或“添加”格子的图片资源 id (Integer)。
 */
public class QuadraticImageBean implements Serializable {
    public Object image;
    public boolean isSelected;
}
