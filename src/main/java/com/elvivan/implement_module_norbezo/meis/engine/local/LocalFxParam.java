/*
 * Holds one saved effect parameter, fixed at construction, and turns it back into an FxParam bean
 * through toBean.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.bean.FxParam;

import java.io.Serializable;

/**
 * One parameter of a saved effect: its type, key and value.
 */
public class LocalFxParam<T> implements Cloneable, Serializable, Convertible<FxParam<T>> {
    /**
     * The fields are final, so every bean made by toBean carries exactly the type, key and value
     * the constructor got.
     */
    private final String type;
    private final String key;
    private final T value;

    public LocalFxParam(String type, String key, T value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    @Override
    public FxParam<T> toBean() {
        return new FxParam<>(type, key, value);
    }
}
