/*
 * One effect parameter: a key, a value of any type T and a type string that names the value's
 * kind, drawn from the constants below. toLocal passes the same three fields, value reference
 * included, into a new LocalFxParam.
 */
package com.elvivan.implement_module_norbezo.meis.engine.bean;

import android.annotation.SuppressLint;

import com.elvivan.implement_module_norbezo.meis.engine.adapter.Convertible;
import com.elvivan.implement_module_norbezo.meis.engine.local.LocalFxParam;

import java.io.Serializable;

public class FxParam<T> implements Cloneable, Serializable, Convertible<LocalFxParam> {

    /**
     * TYPE_STRING and TYPE_STRING_LOWER differ only in case, so an exact string comparison treats
     * them as two different kinds.
     */
    public static final String TYPE_STRING = "String";
    public static final String TYPE_STRING_LOWER = "string";
    public static final String TYPE_FLOAT = "float";
    public static final String TYPE_BOOLEAN = "boolean";
    public static final String TYPE_OBJECT = "Object";
    private static final String TYPE_MEICAM_FX_PARAM = "MeicamFxParam";
    String type;
    String key;
    T value;

    @SuppressLint("NewApi")
    public FxParam(String type, String key, T value) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public LocalFxParam toLocal() {
        return new LocalFxParam<T>(getType(), getKey(), getValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Only Object identity is compared, so two params with equal key, type and value are not
        // equal.
        return super.equals(obj);
    }

    public String getType() {
        return type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public T getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setType(String type) {
        this.type = type;
    }
}
