/* Replacement for RxLife's converter factory under the scrambled name l1I1i1 (the members this app
 * calls), kept in stubs/. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class l1I1i1 {

    private l1I1i1() {
    }

    /** RxLife.toMain(owner): IntegralPayPresenter's painting-animation check shows its answer on views without observeOn. */
    public static <T> RxConverter<T> lill11(LifecycleOwner owner) {
        return RxLife.toMain(owner);
    }
}
