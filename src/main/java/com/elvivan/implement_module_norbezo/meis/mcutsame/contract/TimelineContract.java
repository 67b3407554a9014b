package com.elvivan.implement_module_norbezo.meis.mcutsame.contract;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

/**
 * Presenter side of the cut-same editor: builds the timelines it edits.
 */
public interface TimelineContract {
    NvsTimeline newTimeline(NvsStreamingContext nvsStreamingContext, NvsVideoResolution nvsVideoResolution);
}
