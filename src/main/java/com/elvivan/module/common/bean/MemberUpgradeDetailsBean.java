/*
 * Read-only upgrade coupon: a long id and the image shown for it.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员升级券
 */
public class MemberUpgradeDetailsBean implements Serializable {
    private long id;
    private String upgrade_image;

    public long getId() {
        return id;
    }

    public String getUpgrade_image() {
        return upgrade_image;
    }
}
