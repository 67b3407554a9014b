package com.dorveren.course.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 作 用: 课程微信支付参数
 * JSON 的 package 是 Java 关键字，存在 wxPackage 里。
 */
public class WechatPayBean implements Serializable {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    @SerializedName("package")
    public String wxPackage;
    public String sign;
}
