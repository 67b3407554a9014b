/*
 * Copies one footage description from the engine's asset package manager into its own fields when
 * constructed. The ID, type, replace flag and clip list are public, while the tag and inner asset
 * path can only be read through getters.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean.template;

import com.meicam.sdk.NvsAssetPackageManager;

import java.util.ArrayList;

/**
 * One footage (replaceable slot) of an installed template, with the timeline clips it fills.
 */
public class TemplateData {
    public String id;
    public int type;
    public boolean canReplace;
    /**
     * Starts as an empty list, so it is not null even when the description has no clip infos.
     */
    public ArrayList<NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new ArrayList<>();
    private String footageTag;
    private String footagePath;
    private float offsetX;
    private float offsetY;

    public TemplateData(NvsAssetPackageManager.NvsTemplateFootageDesc desc) {
        id = desc.id;
        type = desc.type;
        canReplace = desc.canReplace;
        if (desc.correspondingClipInfos != null) {
            // Shares the description's list rather than copying it, so a change through either
            // reference shows in both.
            correspondingClipInfos = desc.correspondingClipInfos;
        }
        footageTag = desc.tags;
        footagePath = desc.innerAssetFilePath;
    }

    public String getFootageTag() {
        return footageTag;
    }

    public String getFootagePath() {
        return footagePath;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }
}
