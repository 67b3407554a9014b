/*
 * Holds a reply's code, message and payload behind getters. getMessage returns the msg field.
 */
package me.charity.core.base.mvp;

import java.io.Serializable;

/**
 * 接口返回的外层结构: code 为 200 时成功, msg 为提示, data 为数据
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;
    private Object data;

    public boolean isSuccess() {
        // A new object with code still at 0 counts as a failure.
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
