package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * The background chosen for one clip (by its media path): its params (null until read or chosen) and the value shown
 * for it (a colour, an image path or a blur radius, as text).
 */
public class BackgroundConfig implements Cloneable {
    private String path;
    private BackgroundParams params;
    private String value;

    /** The media file of the clip this background belongs to. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Starts new params of the given type for this clip, replacing the old ones, and returns them. */
    public BackgroundParams createParams(int type) {
        BackgroundParams created = new BackgroundParams(type);
        if (params != null) {
            created.setScaleX(params.getScaleX());
            created.setScaleY(params.getScaleY());
            created.setTransX(params.getTransX());
            created.setTransY(params.getTransY());
            created.setRotation(params.getRotation());
        }
        params = created;
        return created;
    }

    public BackgroundParams getParams() {
        return params;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public BackgroundConfig clone() {
        try {
            BackgroundConfig copy = (BackgroundConfig) super.clone();
            copy.params = params == null ? null : params.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
