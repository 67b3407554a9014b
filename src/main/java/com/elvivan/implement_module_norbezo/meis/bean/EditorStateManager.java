package com.elvivan.implement_module_norbezo.meis.bean;

/**
 * The state of the edit screens that outlives one screen: the clip and editor last selected.
 */
public final class EditorStateManager {
    private static final EditorStateManager INSTANCE = new EditorStateManager();

    private int selectedClipIndex;
    private int selectedEditor = -1;

    private EditorStateManager() {
    }

    public static EditorStateManager getInstance() {
        return INSTANCE;
    }

    /** Back to nothing selected, when editing ends. */
    public void reset() {
        selectedClipIndex = 0;
        selectedEditor = -1;
    }
}
