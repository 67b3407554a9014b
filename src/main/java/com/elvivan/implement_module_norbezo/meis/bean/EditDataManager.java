package com.elvivan.implement_module_norbezo.meis.bean;

import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;

/**
 * What the edit screens share while a video is edited: the timeline, where it came from, its
 * aspect ratio, and the edits chosen per clip (backgrounds, captions), the transitions and the
 * music. Each editor writes its part; the video edit screen applies it to the timeline.
 */
public final class EditDataManager {
    private static final EditDataManager INSTANCE = new EditDataManager();

    private NvsTimeline timeline;
    private String source;
    private int ratio;
    private ArrayList<BackgroundConfig> backgroundConfigs = new ArrayList<>();
    private ArrayList<Clip> clips = new ArrayList<>();
    private ArrayList<Transition> transitions = new ArrayList<>();
    private ArrayList<AudioClipInfo> musics = new ArrayList<>();

    private EditDataManager() {
    }

    public static EditDataManager getInstance() {
        return INSTANCE;
    }

    public NvsTimeline getTimeline() {
        return timeline;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    /** Where the edited video came from (the cut-same template id). */
    public void setSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public int getRatio() {
        return ratio;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    /** The background of each clip, by clip index. */
    public ArrayList<BackgroundConfig> getBackgroundConfigs() {
        return backgroundConfigs;
    }

    public void saveBackgroundConfigs(ArrayList<BackgroundConfig> configs) {
        this.backgroundConfigs = configs == null ? new ArrayList<>() : configs;
    }

    public ArrayList<Clip> getClips() {
        return clips;
    }

    public void setClips(ArrayList<Clip> clips) {
        this.clips = clips == null ? new ArrayList<>() : clips;
    }

    public ArrayList<Transition> getTransitions() {
        return transitions;
    }

    public void setTransitions(ArrayList<Transition> transitions) {
        this.transitions = transitions == null ? new ArrayList<>() : transitions;
    }

    public ArrayList<AudioClipInfo> getMusics() {
        return musics;
    }

    public void setMusics(ArrayList<AudioClipInfo> musics) {
        this.musics = musics == null ? new ArrayList<>() : musics;
    }

    /** Forgets everything, when editing ends. */
    public void reset() {
        timeline = null;
        source = null;
        ratio = 0;
        backgroundConfigs = new ArrayList<>();
        clips = new ArrayList<>();
        transitions = new ArrayList<>();
        musics = new ArrayList<>();
    }
}
