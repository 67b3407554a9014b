/*
 * One random tip record whose text arrives under JSON key false_tips, tagged with model id and
 * shape type.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 作 用: 提示语随机
 */
public class RandomTipBean {
    public int id;

    @SerializedName("false_tips")
    public String tip;
    public int model_id;
    public int shape_type;
}
