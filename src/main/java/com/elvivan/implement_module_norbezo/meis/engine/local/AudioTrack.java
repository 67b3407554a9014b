/*
 * An audio track whose Track part is built with the type name "audioTrack", and which also keeps
 * its own list of transition effects; toBean copies both into an AudioTrackBean.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.bean.AudioTrackBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioTrack extends Track implements Cloneable, Serializable {

    /**
     * Gson reads and writes this list under the JSON key "transitions"; the constructor starts it
     * empty.
     */
    @SerializedName("transitions")
    private List<Effect> mTransitionInfoList;

    
    public AudioTrack(int index) {
        super("audioTrack", index);
        this.mTransitionInfoList = new ArrayList();
    }

    @Override
    public AudioTrackBean toBean() {
        AudioTrackBean audioTrackBean = new AudioTrackBean(getIndex());
        fillBean(audioTrackBean);
        // Transitions are converted in list order and appended to the bean's own list, so order is
        // kept; a null list set through the setter would throw here.
        for (Effect localEffectItem : this.mTransitionInfoList) {
            audioTrackBean.getTransitionList().add(localEffectItem.toBean());
        }
        return audioTrackBean;
    }

    public void setTransitionInfoList(List<Effect> list) {
        this.mTransitionInfoList = list;
    }

    public List<Effect> getTransitionInfoList() {
        return this.mTransitionInfoList;
    }
}
