/*
 * Membership package with public fields plus accessor methods named after the keys: is_check with
 * set_check, is_high, and is_count_down with set_count_down. is_high has no setter, so only
 * deserialization or reflection fills it.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 会员套餐
 * is_check 为 1 表示选中; custom_millisInFuture 是本地倒计时剩余毫秒(-1 表示 30 分钟)。
 */
public class VIPPackageBean implements Serializable {
    public long id;
    public int grade;
    public String name;
    public String tag;
    public String keywords;
    public String display_text;
    public int is_check;
    private int is_high;
    private int is_count_down;
    public long custom_millisInFuture;
    public ExtendedText extended_text;

    public int is_check() {
        return is_check;
    }

    public void set_check(int is_check) {
        this.is_check = is_check;
    }

    public int is_high() {
        return is_high;
    }

    public int is_count_down() {
        return is_count_down;
    }

    public void set_count_down(int is_count_down) {
        this.is_count_down = is_count_down;
    }

    /**
     * 折后价格与权益码
     */
    public static class ExtendedText implements Serializable {
        public String salespricenew_text;
        /**
         * Boxed Long, so it is null when absent, and unboxing it then throws a
         * NullPointerException.
         */
        public Long equity_code_id;
    }
}
