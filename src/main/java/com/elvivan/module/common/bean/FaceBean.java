package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 人脸识别结果
 * landmarks 为 x、y 交替的关键点坐标; poseList 为姿态角。
 */
public class FaceBean implements Serializable {
    public List<Float> landmarks;
    public List<Float> poseList;
    public int faceCount;
}
