/*
 * Flat set of public int counts, limits and switches for free uses. It has no logic, so comparing
 * a total such as all_free_num with its used counterpart is left to callers, and any field missing
 * from the source reads 0.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 免费次数配置 (get_common_info)
 */
public class FreeNumberBean implements Serializable {
    public int all_free_num;
    public int use_free_num;
    public int do_same_free_num;
    public int use_do_same_free_num;
    public int retained_free_num;
    public int use_retained_free_num;
    public int loop_interval;
    public int loop_max;
    public int unlock_integral;
    public int free_type_num;
    public int use_free_type_num;
    public int free_type_swtich;
    public int true_free_num_switch;
    public int makeArt_freeNum;
    public int sameStyle_freeNum;
    public int makeArt_sameStyle_freeNum;
    public int reTain_freeNum;
    public int truePaint_freeNum;
    public int makeMj_freeNum_to_member;
}
