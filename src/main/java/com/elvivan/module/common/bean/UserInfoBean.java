/*
 * User profile with public fields; only id also has a getter. Flags such as is_tourist and
 * isMember are ints, and integral is a long.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 用户信息 (登录、getMemberSpecial)
 */
public class UserInfoBean implements Serializable {
    public long id;
    public String token;
    public String mobile;
    public String username;
    public String avatar;
    public String register_time;
    /**
     * createtime is a long while register_time and start_date are strings, so time values use
     * different forms.
     */
    public long createtime;
    public String start_date;
    public String channel;
    public int is_tourist;
    public String tourist_device;
    public int isMember;
    public int share_member;
    public int recall_member;
    public long integral;

    public long getId() {
        return id;
    }
}
