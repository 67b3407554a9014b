package com.dorveren.course.bean;

import java.io.Serializable;

/**
 * 作 用: 课程详情 (调用方只传递它，不读字段)
 */
public class CourseBean implements Serializable {
}
