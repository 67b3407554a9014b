/*
 * Plain data for one lesson: title, video url and time strings, plus an int state flag.
 */
package com.dorveren.course.bean;

import java.io.Serializable;

/**
 * 作 用: 课程的一节视频
 * state 1 为正在播放，只在本地使用。
 */
public class CourseVideoListItemBean implements Serializable {
    public String title;
    public String url;
    public String time;
    public int state;

    public String getTime() {
        return time;
    }
}
