/*
 * Mask settings for an effect: a region object from the SDK, a flag that inverts the mask and the
 * feather width of its edge. toLocal copies all three into a new LocalMask, passing on the same
 * region object.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalMask;
import com.meicam.sdk.NvsMaskRegionInfo;

import java.io.Serializable;

public class MaskData implements Cloneable, Serializable, Convertible<LocalMask> {

    /**
     * Transient, so Java serialization and, by default, Gson skip it; after deserializing, the
     * region is null and toLocal hands that null on.
     */
    private transient NvsMaskRegionInfo maskRegion;//蒙版信息
    private boolean mRevert;//是否被反转
    private float mFeatherWidth;//蒙版边缘的虚化程度

    @Override
    public LocalMask toLocal() {
        LocalMask localMask = new LocalMask();

        localMask.setMaskRegion(getMaskRegion());
        localMask.setFeatherWidth(getFeatherWidth());
        localMask.setRevert(isRevert());
        return localMask;
    }


    public void setMaskRegion(NvsMaskRegionInfo maskRegion) {
        this.maskRegion = maskRegion;
    }

    public boolean isRevert() {
        return mRevert;
    }

    public NvsMaskRegionInfo getMaskRegion() {
        return maskRegion;
    }

    public void setRevert(boolean revert) {
        mRevert = revert;
    }

    public float getFeatherWidth() {
        return mFeatherWidth;
    }

    public void setFeatherWidth(float featherWidth) {
        mFeatherWidth = featherWidth;
    }
}
