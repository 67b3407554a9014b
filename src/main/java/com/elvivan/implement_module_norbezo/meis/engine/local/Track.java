package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.bean.TrackBean;

import java.io.Serializable;

/**
 * A track saved with a project: its kind and its index among the tracks of that kind.
 */
public abstract class Track implements Serializable {
    private final String type;
    private final int index;

    public Track(String type, int index) {
        this.type = type;
        this.index = index;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    /** The timeline bean of this track. */
    public abstract TrackBean<?> toBean();

    /** Copies the fields every track has into its bean. */
    protected void fillBean(TrackBean<?> bean) {
        bean.setIndex(index);
        bean.setType(type);
    }
}
