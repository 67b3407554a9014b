package com.dorveren.course.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 课程详情 (classhourList): its lessons, and is_buy 1 when the user has bought it.
 */
public class CourseBean implements Serializable {
    public int is_buy;
    public List<CourseVideoListItemBean> list;
}
