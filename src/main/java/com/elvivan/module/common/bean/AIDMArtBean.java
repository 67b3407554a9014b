package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: AIDM 热门动漫作品(卡通列表的一项)
 */
public class AIDMArtBean implements Serializable {
    public String image;
    public String title;
}
