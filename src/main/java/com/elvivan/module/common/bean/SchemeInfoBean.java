/*
 * Immutable carrier of five push or scheme strings, set once by the constructor and read back
 * through getters with no setters.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 推送/scheme 参数
 */
public class SchemeInfoBean implements Serializable {
    private String pushChannel;
    private String pushType;
    private String pushValue;
    private String pushExtraParam;
    private String pushExtraParam1;

    /**
     * Arguments follow field order: channel, type, value, then the two extra params; any may be
     * null, since nothing checks them.
     */
    public SchemeInfoBean(String pushChannel, String pushType, String pushValue, String pushExtraParam, String pushExtraParam1) {
        this.pushChannel = pushChannel;
        this.pushType = pushType;
        this.pushValue = pushValue;
        this.pushExtraParam = pushExtraParam;
        this.pushExtraParam1 = pushExtraParam1;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    public String getPushType() {
        return pushType;
    }

    public String getPushValue() {
        return pushValue;
    }

    public String getPushExtraParam() {
        return pushExtraParam;
    }

    public String getPushExtraParam1() {
        return pushExtraParam1;
    }
}
