package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.meicam.sdk.NvsMaskRegionInfo;

import java.io.Serializable;

/**
 * The mask of a saved clip: its region (not saved with the project), whether it is inverted, and
 * how soft its edge is.
 */
public class LocalMask implements Cloneable, Serializable {
    private transient NvsMaskRegionInfo maskRegion;
    private boolean revert;
    private float featherWidth;

    public void setMaskRegion(NvsMaskRegionInfo maskRegion) {
        this.maskRegion = maskRegion;
    }

    public void setRevert(boolean revert) {
        this.revert = revert;
    }

    public void setFeatherWidth(float featherWidth) {
        this.featherWidth = featherWidth;
    }
}
