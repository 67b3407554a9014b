/*
 * Upgrade popup data: a popup image and a nested coupon, which is null when the source has none.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员升级弹窗
 */
public class MemberUpgradePopupBean implements Serializable {
    private String upgrade_img;
    private MemberUpgradeDetailsBean coupon;

    public String getUpgrade_img() {
        return upgrade_img;
    }

    public MemberUpgradeDetailsBean getCoupon() {
        return coupon;
    }
}
