/*
 * A mutable holder of a type string, a value string and an enabled flag, all set by the
 * constructor and changeable later through setters, with no checking or conversion of the value.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

public class TypedParam {
    private boolean enabled;
    private String type;
    private String value;

    public TypedParam(String type, String value, boolean enabled) {
        this.type = type;
        this.value = value;
        this.enabled = enabled;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
