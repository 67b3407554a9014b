package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * A track of stickers and captions.
 */
public class CaptionTrackBean extends TrackBean<Object> {
    public CaptionTrackBean(String type) {
        super(0);
        setType(type);
    }
}
