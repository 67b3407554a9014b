package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 合伙人团队: 总人数 total, 今日新增 today
 */
public class PartnerTeamBean implements Serializable {
    public int total;
    public int today;
}
