package com.elvivan.implement_module_norbezo.meis.mcutsame.bean;

/**
 * One aspect ratio offered by SelectRatioDialog: its flag (a single bit) and its label, e.g. "9:16".
 */
public class RatioItem {
    private final int ratio;
    private final String name;

    public RatioItem(int ratio, String name) {
        this.ratio = ratio;
        this.name = name;
    }

    public int getRatio() {
        return ratio;
    }

    public String getName() {
        return name;
    }
}
