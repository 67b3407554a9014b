/* Scrambled name of one of Hilt's 15 define-component marker classes that AppHiltDeps lists in
   defineComponentDeps (taken in the order Hilt sorts them), kept in stubs/:
   the real Hilt 2.42 marker _dagger_hilt_android_components_ActivityComponent. */
package iiIIIl1i;

import dagger.hilt.processor.internal.definecomponent.codegen._dagger_hilt_android_components_ActivityComponent;

public class li11il1I11_2 extends _dagger_hilt_android_components_ActivityComponent {
}
