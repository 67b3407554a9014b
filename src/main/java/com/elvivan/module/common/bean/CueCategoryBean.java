/*
 * Only list has a setter; id and title arrive with the object and stay fixed, and getList returns
 * null unless the list was filled at creation or set later.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 提示词分类
 * list 缓存该分类已加载的提示词。
 */
public class CueCategoryBean implements Serializable {
    private int id;
    private String title;
    private List<TipsNewBean> list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<TipsNewBean> getList() {
        return list;
    }

    public void setList(List<TipsNewBean> list) {
        this.list = list;
    }
}
