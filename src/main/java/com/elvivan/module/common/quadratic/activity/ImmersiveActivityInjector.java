/*
 * Declares injectImmersiveActivity, through which a QuadraticImmersiveActivity gets its members
 * injected; InstallIn places it in the lI1i.li11il1I11_2 component.
 */
package com.elvivan.module.common.quadratic.activity;

import dagger.hilt.InstallIn;

@IiliI.li11il1I11_2(topLevelClass = QuadraticImmersiveActivity.class)
@InstallIn(lI1i.li11il1I11_2.class)
@l1III1lli1.ii1ii11iI_2
public interface ImmersiveActivityInjector {
    void injectImmersiveActivity(QuadraticImmersiveActivity immersiveActivity);
}
