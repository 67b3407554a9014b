package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * The clip found at a time on a track (TimelineProvider.getClipAt).
 */
public class ClipInfo {
}
