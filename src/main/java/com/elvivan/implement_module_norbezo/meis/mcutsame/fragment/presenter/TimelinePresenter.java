/*
 * Presenter that builds an editing timeline from a streaming context and a caller-supplied video
 * resolution, fixing pixel shape, frame rate and audio format so every timeline it makes shares
 * one output setup.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame.fragment.presenter;

import com.elvivan.implement_module_norbezo.meis.mcutsame.contract.TimelineContract;
import com.elvivan.implement_module_norbezo.meis.mcutsame.contract.TimelineView;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import inject.ConstructorInject;
import me.charity.core.base.mvp.BasePresenter;

public class TimelinePresenter extends BasePresenter<TimelineView> implements TimelineContract {

    @ConstructorInject
    public  TimelinePresenter(){

    }

    @Override
    public NvsTimeline newTimeline(NvsStreamingContext nvsStreamingContext, NvsVideoResolution nvsVideoResolution) {
        // A missing context yields null rather than a timeline, so callers must check the result.
        if (nvsStreamingContext == null){
            return null;
        }
        // Forces square pixels by writing into the caller's resolution object, so the passed
        // object is changed in place.
        nvsVideoResolution.imagePAR = new NvsRational(1, 1);
        NvsAudioResolution nvsAudioResolution = new NvsAudioResolution();
        nvsAudioResolution.sampleRate = 44100;
        nvsAudioResolution.channelCount = 2;
        // Frame rate is fixed at 25 fps over the 44.1 kHz stereo audio set above.
        NvsTimeline timeline = nvsStreamingContext.createTimeline(nvsVideoResolution, new NvsRational(25, 1), nvsAudioResolution);
        return timeline;
    }
}
