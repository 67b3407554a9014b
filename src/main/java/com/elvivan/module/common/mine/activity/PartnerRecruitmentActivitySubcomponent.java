/*
 * Declares inject(PartnerRecruitmentActivity), reached from
 * Hilt_PartnerRecruitmentActivity.injectIfNecessary once the object from provide has been cast to
 * this interface.
 */
package com.elvivan.module.common.mine.activity;

import app.codegen.GeneratedFor;
import app.inject2.ComponentMarker;
import scope.ActivityComponentType;

import dagger.hilt.ii1ii11iI_2;

@ii1ii11iI_2(ActivityComponentType.class)
@GeneratedFor(topLevelClass = PartnerRecruitmentActivity.class)
@ComponentMarker
public interface PartnerRecruitmentActivitySubcomponent {
    void inject(PartnerRecruitmentActivity partnerRecruitmentActivity);
}
