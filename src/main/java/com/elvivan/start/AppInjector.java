/*
 * Declares the member-injection method for App, installed through Hilt's InstallIn into the
 * annotated component.
 */
package com.elvivan.start;

import dagger.hilt.InstallIn;

@IiliI.li11il1I11_2(topLevelClass = App.class)
@InstallIn(i1I1ll.li11il1I11_2.class)
@l1III1lli1.ii1ii11iI_2
public interface AppInjector {
    void injectApp(com.elvivan.start.App app);
}
