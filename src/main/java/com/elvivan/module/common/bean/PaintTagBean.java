/*
 * Read-only wrapper of a tag list plus a repick boolean; data is null when missing and repick
 * reads false.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 风格提示词标签 (get_painting_tag)
 */
public class PaintTagBean implements Serializable {
    private List<HomeRecycleViewBean> data;
    private boolean repick;

    public List<HomeRecycleViewBean> getData() {
        return data;
    }

    public boolean isRepick() {
        return repick;
    }
}
