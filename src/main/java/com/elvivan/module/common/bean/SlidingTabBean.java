/*
 * Tab model for a sliding tab layout that supplies the title, left and right icon URLs and tag
 * icon through CustomTabEntity. The icon fields accept their own JSON key or left_icon and
 * right_icon. CompareArray checks whether a new tab list keeps the same ids in the same order, and
 * copy makes a new tab from the identifying and icon fields.
 */
package com.elvivan.module.common.bean;

import annotations.NotNull;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import tablayout.CustomTabEntity;

public class SlidingTabBean implements CustomTabEntity {

    public int id;
    public String name = "";
    @SerializedName(alternate = {"left_icon"}, value = "front_image")
    public String front_image;
    @SerializedName(alternate = {"right_icon"}, value = "after_image")
    public String after_image;
    public String tag;
    public String title = "";

    /**
     * True only when both lists have the same size and equal ids at each position; names and icons
     * are ignored. Example: ids [3,5] against [3,5] give true, against [5,3] give false. Each
     * element of news is cast to SlidingTabBean, so any other element type throws a
     * ClassCastException.
     */
    public static boolean CompareArray(List<SlidingTabBean> olds, ArrayList<Object> news) {
        if (olds.size() != news.size()) {
            return false;
        }
        for (int i = 0; i < olds.size(); i++) {
            SlidingTabBean oldItem = olds.get(i);
            Object newItem = news.get(i);
            if (((SlidingTabBean) newItem).id != oldItem.id) {
                return false;
            }
        }
        return true;
    }

    /**
     * Falls back to title when name is null or empty.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return title;
        } else {
            return name;
        }
    }

    public int getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses the same name-then-title fallback as getName. Both fields start as "", so the result is
     * non-null unless null is assigned to title while name is empty.
     */
    @NotNull
    @Override
    public String getTabTitle() {
        if (TextUtils.isEmpty(name)) {
            return title;
        } else {
            return name;
        }
    }

    @Nullable
    @Override
    public String getTabLeftIconUrl() {
        return front_image;
    }

    @Nullable
    @Override
    public String getTabRightIconUrl() {
        return after_image;
    }

    /**
     * The tag string itself serves as the tag icon URL.
     */
    @Nullable
    @Override
    public String getTabTagIconUrl() {
        return tag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Copies id, name and both icon URLs only; tag and title keep their defaults on the copy, null
     * and "".
     */
    public SlidingTabBean copy() {
        SlidingTabBean item = new SlidingTabBean();
        item.id = this.id;
        item.name = this.name;
        item.after_image = this.after_image;
        item.front_image = this.front_image;
        return item;
    }
}
