/*
 * A Gson-serializable effect made of an index, a type string, a description and an ordered list of
 * LocalFxParam entries. toBean turns it into an FxBean, converting each parameter with that
 * parameter's own toBean.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.google.gson.annotations.SerializedName;
import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.FxBean;

import java.util.ArrayList;
import java.util.List;

public class Effect extends BaseEffectItem implements Cloneable, Convertible<FxBean> {
    /**
     * Starts as an empty list, so a new Effect converts with no parameters. Gson stores it under
     * the key "fxParams".
     */
    @SerializedName("fxParams")
    List<LocalFxParam> mMeicamFxParam = new ArrayList<>();
    int index;
    String type;
    String desc;


    /**
     * Leaves index at 0 and type and desc null until the setters are called.
     */
    public Effect() {
    }

    /**
     * Parameters are converted in list order and appended to the list returned by the new bean's
     * getFxParams.
     */
    @Override
    public FxBean toBean() {
        FxBean fxBean = new FxBean();
        fxBean.setType(getType());
        fxBean.setIndex(getIndex());
        fxBean.setDesc(getDesc());
        for (LocalFxParam fxParam : mMeicamFxParam) {
            fxBean.getFxParams().add(fxParam.toBean());
        }
        return fxBean;
    }

    public Effect(int index, String type, String desc) {
        this.index = index;
        this.type = type;
        this.desc = desc;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to it changes what toBean produces.
     */
    public List<LocalFxParam> getMeicamFxParam() {
        return mMeicamFxParam;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replaces the list reference and does not copy the entries. Later changes to the caller's
     * list also show up here.
     */
    public void setMeicamFxParam(List<LocalFxParam> mMeicamFxParam) {
        this.mMeicamFxParam = mMeicamFxParam;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
