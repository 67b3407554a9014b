package com.elvivan.implement_module_norbezo.meis.edit.entrance.background;

/**
 * A colour of the background panel; its path is the colour ("#AARRGGBB").
 */
public class ActivityComponent {
    private final String path;

    public ActivityComponent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
