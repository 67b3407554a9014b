/*
 * Holds a theme's package id, title text, trailer text and two clip durations, and converts them
 * into a ThemeBean. Gson stores each field under the theme-prefixed key in its annotation. toBean
 * passes the package id to the ThemeBean constructor, then copies the other four values through
 * setters.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.ThemeBean;

/**
 * 主题
 */
public class Theme implements Cloneable, Convertible<ThemeBean> {
    @SerializedName("themePackageId")
    private String packageId;
    @SerializedName("themeTitleText")
    private String titleText;
    /**
     * Both durations are longs that default to 0 until their setters are called.
     */
    @SerializedName("themeTailClipDuration")
    private long tailClipDuration;
    @SerializedName("themeTitlesClipDuration")
    private long titleClipDuration;
    @SerializedName("themeTrailerText")
    private String trailerText;


    /**
     * Only the package id is set here. The title and trailer texts stay null and both durations
     * stay 0 until set.
     */
    public Theme(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Creates a new bean on each call, so changes made to this Theme afterward do not reach a bean
     * already returned.
     */
    @Override
    public ThemeBean toBean() {
        ThemeBean themeBean = new ThemeBean(packageId);
        themeBean.setTailClipDuration(getTailClipDuration());
        themeBean.setTitleClipDuration(getTitleClipDuration());
        themeBean.setTitleText(getTitleText());
        themeBean.setTrailerText(getTrailerText());
        return themeBean;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleText() {
        return titleText;
    }

    public long getTitleClipDuration() {
        return titleClipDuration;
    }

    public long getTailClipDuration() {
        return tailClipDuration;
    }

    public void setTrailerText(String trailerText) {
        this.trailerText = trailerText;
    }

    public void setTitleClipDuration(long titleClipDuration) {
        this.titleClipDuration = titleClipDuration;
    }

    public void setTailClipDuration(long tailClipDuration) {
        this.tailClipDuration = tailClipDuration;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getTrailerText() {
        return trailerText;
    }
}
