/*
 * Public-field style tip for the retain popup; isSelected is local selection state, the rest
 * describe the tip text, shape, model and style.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: 留存弹窗里的风格提示词
 */
public class MakeArtNewStyleTipsBean implements Serializable {
    public int id;
    public String false_tips;
    public int shape_type;
    public int model_id;
    public String model_name;
    public int style_cid;
    public String style_image;
    public boolean isSelected;
}
