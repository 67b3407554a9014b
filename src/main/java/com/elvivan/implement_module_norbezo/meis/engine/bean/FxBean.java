/*
 * Describes an audio effect by type, index and description plus an ordered list of FxParam values,
 * which Gson reads and writes under the name "fxParams". toLocal builds an Effect from these
 * fields, converting each parameter through its own toLocal and appending it to the Effect's list
 * in the same order. Both constructors hand null to FxBase.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.Effect;
import com.meicam.sdk.NvsAudioFx;

import java.util.ArrayList;
import java.util.List;

public class FxBean extends FxBase<NvsAudioFx> implements Cloneable, Convertible<Effect> {
    String type;
    int index;
    String desc;

    /**
     * type and desc stay null and index stays 0 until their setters run.
     */
    public FxBean() {
        super(null);
    }

    @Override
    public Effect toLocal() {
        Effect effect = new Effect();

        effect.setType(getType());
        effect.setIndex(getIndex());
        effect.setDesc(getDesc());
        // Throws NullPointerException if setFxParams was given null.
        for (FxParam meicamFxParam : mMeicamFxParam) {
            effect.getMeicamFxParam().add(meicamFxParam.toLocal());
        }
        return effect;
    }

    @SerializedName(value = "fxParams")
    List<FxParam> mMeicamFxParam = new ArrayList<>();

    public FxBean(int index, String type, String desc) {
        super(null);
        this.index = index;
        this.type = type;
        this.desc = desc;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this bean.
     */
    public void setFxParams(List<FxParam> fxParams) {
        this.mMeicamFxParam = fxParams;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<FxParam> getFxParams() {
        return mMeicamFxParam;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
