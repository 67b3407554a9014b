/*
 * One guide page: a center image id and the button label text.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 引导页的一页
 */
public class GuideIndexBean implements Serializable {
    public int center_image_id;
    public String btn_text;
}
