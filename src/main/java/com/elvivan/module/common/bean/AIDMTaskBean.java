/*
 * Public fields filled from a task-query response. The frame width, height and frame count are
 * nested in ImageInfo.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: AIDM 任务查询结果 (get_image_reulst)
 * status -1 表示失败; result_video_image 为逗号分隔的帧图地址。
 */
public class AIDMTaskBean implements Serializable {
    public int status;
    public String msg;
    public int estimated_time;
    public String result_video_image;
    public ImageInfo image_info;

    public String getResult_video_image() {
        return result_video_image;
    }

    /**
     * 帧图尺寸与帧率
     */
    public static class ImageInfo implements Serializable {
        public int width;
        public int height;
        public int frame_number;
    }
}
