/*
 * Server record of one AIDM animation, with task id, status, frame image list, video path, and the
 * frame size and count in TaskInfo. Only makeStatus and failShow have setters, so a list can mark
 * items locally while the parsed server fields stay read-only.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 我的 AIDM 动画(服务端记录)
 * makeStatus 和 failShow 只在本地列表里使用: makeStatus 1 制作中、2 失败。
 */
public class AidmNewBean implements Serializable {
    private int id;
    private String task_id;
    private int status;
    /**
     * Frame image URLs come as a list here, unlike the comma-separated strings in AIDMDBBean and
     * AIDMTaskBean.
     */
    private List<String> image_array;
    private String video_path;
    private TaskInfo task_info;
    /**
     * Zero, the default, is neither of the documented states 1 and 2.
     */
    private int makeStatus;
    private int failShow;

    public int getId() {
        return id;
    }

    public String getTask_id() {
        return task_id;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getImage_array() {
        return image_array;
    }

    public String getVideo_path() {
        return video_path;
    }

    public TaskInfo getTask_info() {
        return task_info;
    }

    public int getMakeStatus() {
        return makeStatus;
    }

    public int getFailShow() {
        return failShow;
    }

    public void setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
    }

    public void setFailShow(int failShow) {
        this.failShow = failShow;
    }

    /**
     * 帧图尺寸与帧率
     */
    public static class TaskInfo implements Serializable {
        private int width;
        private int height;
        private int frame_number;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFrame_number() {
            return frame_number;
        }
    }
}
