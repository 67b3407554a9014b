package com.elvivan.implement_module_norbezo.meis.engine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One track of a timeline (the track at index, of the engine's track type T): the clips to lay
 * end to end on it.
 */
public class TrackBean<T> {
    private int index;
    private String type;
    private final List<ClipBean> clips = new ArrayList<>();

    public TrackBean(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ClipBean> getClips() {
        return clips;
    }
}
