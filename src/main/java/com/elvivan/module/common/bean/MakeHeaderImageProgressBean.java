/*
 * One progress result for header-image making: status, message, progress value, and the image read
 * from JSON key image_path.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MakeHeaderImageProgressBean implements Serializable {
    public int status;
    public String msg;
    public int progress;//进度
    @SerializedName("image_path")
    public String image;
}
