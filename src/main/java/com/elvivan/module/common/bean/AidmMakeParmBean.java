/*
 * Read-only option for making an AIDM animation: id, title, short edge with its unit, frame count,
 * tag, required points and a video.
 */
package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * 作 用: AIDM 制作参数(短边、帧率、所需点数)
 */
public class AidmMakeParmBean implements Serializable {
    private int id;
    private String title;
    /**
     * The short edge and the points (integral) arrive as strings, so callers must parse them
     * before doing arithmetic.
     */
    private String short_edge;
    private String unit;
    private int frame_number;
    private String tag;
    private String integral;
    private String video;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getShort_edge() {
        return short_edge;
    }

    public String getUnit() {
        return unit;
    }

    public int getFrame_number() {
        return frame_number;
    }

    public String getTag() {
        return tag;
    }

    public String getIntegral() {
        return integral;
    }

    public String getVideo() {
        return video;
    }
}
