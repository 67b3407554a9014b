package com.elvivan.module.common.mine.activity;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import dagger.hilt.InstallIn;

@InstallIn(components.ActivityComponent.class)
@GeneratedFor(topLevelClass = RefundActivity.class)
@ComponentMarker
public interface RefundActivityInjector {

    /**
     * Fills the injected members of the given activity from the activity component.
     */
    void inject(RefundActivity mView);
}
