/*
 * Pairs an index and a name with an int type code; TYPE_VIDEO and TYPE_AUDIO are defined, but
 * setType stores any int unchecked and type starts at 0, which matches neither.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

public class ClipType {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    private int index;
    private int type;
    private String name;



    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
