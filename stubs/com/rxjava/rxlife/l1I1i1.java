/* Replacement for RxLife's converter factory under the scrambled name l1I1i1 (the members this app
 * calls), kept in stubs/. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class l1I1i1 {

    private l1I1i1() {
    }

    /** Evidently RxLife.to(owner). */
    public static <T> RxConverter<T> lill11(LifecycleOwner owner) {
        return RxLife.to(owner);
    }
}
