/*
 * Anime-style template with public fields, so callers may set weigh, taskId or isTop locally.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 二次元模板
 */
public class QuadraticListBean implements Serializable {
    public int id;
    public int weigh;
    public String image;
    public String video;
    public String origin_image;
    public String result_image;
    public String taskId;
    public boolean isTop;
}
