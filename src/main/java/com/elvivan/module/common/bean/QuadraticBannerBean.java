/*
 * Describes one secondary banner: image URL from JSON key image, optional video, title, ad id and
 * jump target with its need_jump flag.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 二级banner数据
 */
public class QuadraticBannerBean {

    @SerializedName("image")
    public String imageUrl;
    public String video;
    public String title;
    public long diversion_adv_id;
    public String jump_url;
    public int need_jump;
}
