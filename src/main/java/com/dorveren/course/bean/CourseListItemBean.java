package com.dorveren.course.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 课程列表的一项
 * type 1 会员课、2 付费课、3 免费课; desc 为标签。
 */
public class CourseListItemBean implements Serializable {
    public int id;
    public String title;
    public String cover_image;
    public String money;
    public int num;
    public int type;
    public List<String> desc;
}
