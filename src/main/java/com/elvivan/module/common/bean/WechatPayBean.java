/*
 * Read-only WeChat Pay request parameters, all kept as strings, timestamp included.
 */
package com.elvivan.module.common.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 作 用: 微信支付参数
 * JSON 的 package 是 Java 关键字，存在 wxPackage 里。
 */
public class WechatPayBean implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Gson reads and writes this field under the JSON key package, so renaming wxPackage does not
     * change that key.
     */
    @SerializedName("package")
    private String wxPackage;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWxPackage() {
        return wxPackage;
    }

    public String getSign() {
        return sign;
    }
}
