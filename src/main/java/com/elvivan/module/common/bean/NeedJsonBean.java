/*
 * Jump parameters with getters and setters, so callers can build them locally as well as receive
 * them. Each int reads 0 when unset; openImagePop is an int flag, not a boolean.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 跳转附带的参数(定位风格分类、风格，或打开参考图弹窗)
 */
public class NeedJsonBean implements Serializable {
    private int cid;
    private int style_id;
    private int openImagePop;

    public int getCid() {
        return cid;
    }

    public int getStyle_id() {
        return style_id;
    }

    public int getOpenImagePop() {
        return openImagePop;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setStyle_id(int style_id) {
        this.style_id = style_id;
    }

    public void setOpenImagePop(int openImagePop) {
        this.openImagePop = openImagePop;
    }
}
