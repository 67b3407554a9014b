/*
 * Describes one video transition by display name, icon resource, description, type, duration and
 * enabled and visible flags, with an optional NvsVideoTransition handle. copy makes a new
 * Transition that carries over the settings.
 */
package com.elvivan.implement_module_norbezo.meis.bean;

import com.elvivan.implement_module_norbezo.R;
import com.meicam.sdk.NvsVideoTransition;

public class Transition {

    /**
     * These statics are shared by every instance. defaultType is read only when a Transition is
     * constructed, so changing it affects only transitions created afterwards.
     */
    public static int defaultMode = 1;
    public static int defaultType;

    private NvsVideoTransition nativeTransition;

    private boolean enabled = true;
    private long duration = 2000000L;
    private boolean visible = true;
    private String name = "Fade";
    private int iconRes = R.mipmap.fade;
    private int type = defaultType;
    private String description = "";

    public Transition copy() {
        Transition obj = new Transition();

        // The copy shares the same NvsVideoTransition reference rather than a duplicate. enabled
        // and visible are not copied, so the copy always starts with both true, whatever the
        // source holds.
        obj.setNativeTransition(nativeTransition);
        obj.setDuration(duration);
        obj.setType(type);
        obj.setName(name);
        obj.setIconRes(iconRes);
        obj.setDescription(description);
        return obj;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public NvsVideoTransition getNativeTransition() {
        return nativeTransition;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setNativeTransition(NvsVideoTransition nativeTransition) {
        this.nativeTransition = nativeTransition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getType() {
        return type;
    }

    public long getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public int getIconRes() {
        return iconRes;
    }
}
