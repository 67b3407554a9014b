/*
 * Team member row of public String fields; even counts such as team_total and count_ids are text,
 * so numeric use needs parsing.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 我的团队成员
 */
public class MyTeamInfoBean implements Serializable {
    public String avatar_text;
    public String username;
    public String mobile;
    public String createtime_text;
    public String team_total;
    public String count_ids;
    public String count_rebate;
    public String is_partner_text;
}
