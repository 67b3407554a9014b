/*
 * Holds one main-page configuration entry: image, title, the linked goods id, status, and a
 * description read from JSON key description.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

public class MainPageConfigBean {

    public String image;
    public String title;

    /**
     * 商品id
     */
    public int goods_id;
    public int status;
    @SerializedName("description")
    public String desc;
}
