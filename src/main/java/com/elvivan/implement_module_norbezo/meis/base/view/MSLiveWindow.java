package com.elvivan.implement_module_norbezo.meis.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.meicam.sdk.NvsLiveWindow;

/**
 * The live window the caption editor shows its timeline in (fragment_video_caption).
 */
public class MSLiveWindow extends NvsLiveWindow {
    public MSLiveWindow(Context context) {
        super(context);
    }

    public MSLiveWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
