package com.elvivan.implement_module_norbezo.meis.mcutsame;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import components.ActivityComponent;
import dagger.hilt.InstallIn;

/**
 * Hilt installs this in ActivityComponent; HiltMvpActivity casts its component to this type to fill
 * CutSameEditorActivity.
 */
@GeneratedFor(topLevelClass = CutSameEditorActivity.class)
@ComponentMarker
@InstallIn(ActivityComponent.class)
public interface CutSameEditorActivityInjector {
    void injectCutSameEditorActivity(CutSameEditorActivity cutSameEditorActivity);
}
