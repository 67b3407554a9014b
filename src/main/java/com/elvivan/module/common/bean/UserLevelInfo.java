/*
 * Level data: level numbers, a popup count and a nested Goods holding a goods id, allowed payment
 * ways and several images. goods and pay_ways are null when absent.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 用户等级信息 (get_user_level_info)
 */
public class UserLevelInfo implements Serializable {
    public int user_level;
    public int user_level_id;
    public int popup_num;
    public Goods goods;

    /**
     * 等级对应的商品与图片
     */
    public static class Goods implements Serializable {
        public int goods_id;
        public List<String> pay_ways;
        public String image;
        public String image_mj;
        public String image_mj_charge;
        public String image_unlock_video;
        public String image_unlock_integral;
    }
}
