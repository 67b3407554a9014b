/* Replacement for RxLife's converter factory under the scrambled name l1I1i1_2 (the members this app
 * calls), kept in stubs/. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class l1I1i1_2 {

    private l1I1i1_2() {
    }

    /** Evidently RxLife.to(owner). */
    public static <T> RxConverter<T> lill11(LifecycleOwner owner) {
        return RxLife.to(owner);
    }

    /** Evidently RxLife.toMain(owner). */
    public static <T> RxConverter<T> lIli(LifecycleOwner owner) {
        return RxLife.toMain(owner);
    }
}
