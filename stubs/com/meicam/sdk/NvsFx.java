/* Stand-in for the Meishe video SDK (not rebuilt): NvsFx, an effect whose named parameters are kept in a map and
   read back; nothing is rendered. An unset string or menu value reads as "", an unset number as 0, an unset colour
   as transparent black. */
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsFx {
    private final Map<String, Object> values = new HashMap<>();

    NvsFx() {
    }

    public void setStringVal(String name, String val) {
        values.put(name, val);
    }

    public String getStringVal(String name) {
        Object v = values.get(name);
        return v instanceof String ? (String) v : "";
    }

    public void setMenuVal(String name, String val) {
        values.put(name, val);
    }

    public String getMenuVal(String name) {
        Object v = values.get(name);
        return v instanceof String ? (String) v : "";
    }

    public void setBooleanVal(String name, boolean val) {
        values.put(name, val);
    }

    public void setFloatVal(String name, double val) {
        values.put(name, val);
    }

    public double getFloatVal(String name) {
        Object v = values.get(name);
        return v instanceof Double ? (Double) v : 0;
    }

    public void setColorVal(String name, NvsColor val) {
        values.put(name, val);
    }

    public NvsColor getColorVal(String name) {
        Object v = values.get(name);
        return v instanceof NvsColor ? (NvsColor) v : new NvsColor(0, 0, 0, 0);
    }
}
