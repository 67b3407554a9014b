/*
 * Public fields for part recognition: hair and head hold lists, while body and face hold single
 * results.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 图片部位识别结果 (get_pos_info)，按请求的类型填充头发、身体、脸或头部
 */
public class AliPosBean implements Serializable {
    public List<HairBean> hair;
    public BodyBean body;
    public FaceBean face;
    public List<HeadBean> head;
}
