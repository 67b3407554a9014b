/*
 * Serializable prompt-word entry; style is read as a string from JSON key relation_style_id, next
 * to tips_relation.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 作 用: 提示词属性
 */
public class TipsBean implements Serializable {
    public long id;
    public String name;
    public String en_name;
    @SerializedName("relation_style_id")
    public String style;
    public String tips_relation;
}
