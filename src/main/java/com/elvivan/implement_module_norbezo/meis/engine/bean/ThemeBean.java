package com.elvivan.implement_module_norbezo.meis.engine.bean;

/**
 * The theme of the timeline: its package, title and trailer texts, and the lengths of its title
 * and tail clips (microseconds).
 */
public class ThemeBean {
    private final String packageId;
    private long tailClipDuration;
    private long titleClipDuration;
    private String titleText;
    private String trailerText;

    public ThemeBean(String packageId) {
        this.packageId = packageId;
    }

    public void setTailClipDuration(long tailClipDuration) {
        this.tailClipDuration = tailClipDuration;
    }

    public void setTitleClipDuration(long titleClipDuration) {
        this.titleClipDuration = titleClipDuration;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTrailerText(String trailerText) {
        this.trailerText = trailerText;
    }
}
