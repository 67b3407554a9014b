/*
 * Serializable models for a header-image making record and its pixiv_info entries, each entry with
 * its own image, position, integral price and unlock flag.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MakeHeaderImageBean implements Serializable {
    public int id;
    public boolean ischecked = false;
    public int making_position;
    public String uniqid;
    /**
     * Gson fills this list from the JSON key pixiv_info.
     */
    @SerializedName("pixiv_info")
    public List<MakeHeaderImageItemBean> paintimage_pixiv_info;


    public static class MakeHeaderImageItemBean implements Serializable {
        public int id;
        public int pixiv_id;
        public int position;
        public String image;
        public int integral;
        public int is_unlock;//是否解锁
    }
}
