/*
 * Prompt tip whose only setters are for title and weight, so a caller can edit a tip's text and
 * weight locally while id, cid, group and image stay fixed.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 提示词
 * weight 为权重，正数加 ()，负数加 []。
 */
public class TipsNewBean implements Serializable {
    private int id;
    private int cid;
    private int group;
    private String title;
    private String image;
    /**
     * Weight 0 is neither positive nor negative, so by the bracket rule it adds nothing.
     */
    private int weight;

    public int getId() {
        return id;
    }

    public int getCid() {
        return cid;
    }

    public int getGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getWeight() {
        return weight;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
