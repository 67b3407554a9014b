/*
 * Declares inject(MyTeamActivity), which Hilt_MyTeamActivity.injectIfNecessary calls after casting
 * its provide result to this interface; it is tagged with ActivityComponentType.
 */
package com.elvivan.module.common.mine.activity;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import scope.ActivityComponentType;

import dagger.hilt.ii1ii11iI_2;

@ii1ii11iI_2(ActivityComponentType.class)
@GeneratedFor(topLevelClass = MyTeamActivity.class)
@ComponentMarker
public interface MyTeamActivitySubcomponent {
    void inject(MyTeamActivity myTeamActivity);
}
