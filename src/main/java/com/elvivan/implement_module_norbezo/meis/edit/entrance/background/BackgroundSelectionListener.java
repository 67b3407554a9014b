package com.elvivan.implement_module_norbezo.meis.edit.entrance.background;

import com.meicam.sdk.NvsVideoClip;

/**
 * Told when a clip is picked on the preview of the background screen.
 */
public interface BackgroundSelectionListener {
    void onClipSelected(NvsVideoClip clip);
}
