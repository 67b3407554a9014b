/*
 * Flat set of remote switch values, mostly int flags and counts, with no logic; each int reads 0
 * when the source omits it.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 功能开关 (qyAdvSwitch)
 */
public class SwitchConfigBean implements Serializable {
    public int advert;
    public int face;
    public int picture_security;
    public int comparison;
    public int watermark;
    public int wallpaperkeepalive;
    public int retry_count;
    public int incentivevideo;
    public int adv_position;
    public int loginswitch;
    public int text_rotation_time;
    public int login_method;
    public int index;
    public int waterfallflow;
    public int openscreen;
    public int hotstart;
    public int duration;
    public int is_recordingscreen;
    public int recording_screen;
    public int previewpage;
    public int display_frequency;
    public int facepopup;
    public int listpage_insertscreen;
    public int listpage_display_frequency;
    public int face_skip_time;
    public int recalluser_watchadv_savevideo;
    public int shareuser_watchadv_savevideo;
    public int event_track_switch;
    public int iaa;
    public int newuser_facefree_count;
    public int painting_course_switch;
    public int painting_index_config_switch;
    public int need_upload_error;
    public int is_show_vip_center;
    public int index_down;
    public int lifelong_member_popup_switch;
    /**
     * The only non-int fields here; both read null when absent.
     */
    public String membercover;
    public String membervideo;
}
