package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * An item of the edit menu: its name and its icon (drawable resource).
 */
public class ItemLabel {
    public String label;
    public int type;

    public ItemLabel(String label, int type) {
        this.label = label;
        this.type = type;
    }
}
