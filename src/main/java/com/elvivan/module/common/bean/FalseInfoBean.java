/*
 * Read-only container for a simulated make result: the parameters used, the final image's id and
 * size, and a list of progress images. The nested types are static, so each can be created and
 * passed on without an outer instance.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 作 用: 假制作信息 (get_false_info)
 */
public class FalseInfoBean implements Serializable {
    private MakeInfoBean make_info;
    private ResultBean result;
    /**
     * Null when absent, so callers iterating it must check first.
     */
    private List<ProcessBean> process;

    public MakeInfoBean getMake_info() {
        return make_info;
    }

    public ResultBean getResult() {
        return result;
    }

    public List<ProcessBean> getProcess() {
        return process;
    }

    /**
     * 制作参数
     */
    public static class MakeInfoBean implements Serializable {
        /**
         * Unlike the other nested types, this one exposes public fields, so callers can change
         * them.
         */
        public long style_id;
        public String style_name;
        public String style_image;
        public int shape_type;
        public String tips;
        public String show_tips;
    }

    /**
     * 结果图
     */
    public static class ResultBean implements Serializable {
        private long id;
        /**
         * Width and height read 0 when absent, so any aspect-ratio division needs a zero guard.
         */
        private int width;
        private int height;

        public long getId() {
            return id;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    /**
     * 进度图
     */
    public static class ProcessBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
