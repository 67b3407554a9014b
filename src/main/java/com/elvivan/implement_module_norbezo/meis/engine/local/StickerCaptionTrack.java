/*
 * A Track whose type is fixed to "stickerCaptionTrack" by its constructor. It converts itself into
 * a CaptionTrackBean built from getType() and filled by the inherited fillBean.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.bean.CaptionTrackBean;

public class StickerCaptionTrack extends Track implements Cloneable {
    @Override
    public CaptionTrackBean toBean() {
        CaptionTrackBean captionTrackBean = new CaptionTrackBean(getType());
        fillBean(captionTrackBean);
        return captionTrackBean;
    }

    public StickerCaptionTrack(int index) {
        super("stickerCaptionTrack", index);
    }

}
