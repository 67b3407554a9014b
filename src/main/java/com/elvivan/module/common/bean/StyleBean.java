/*
 * Serializable style entry whose name and tag_type also accept JSON keys title and tag; isSelected
 * holds selection state next to the data.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StyleBean implements Serializable {
    public long id;
    @SerializedName(alternate = {"title"}, value = "name")
    public String name;
    public int cid;
    public String image;
    public String en_name;
    public TipsNewBean tips_obj;
    @SerializedName(alternate = {"tag"}, value = "tag_type")
    public int tag_type;
    public boolean isSelected;

    public String getImageUrl() {
        return image;
    }
}
