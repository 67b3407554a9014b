/* Replacement for RxLife's converter factory under the scrambled name l1I1i1_2 (the members this app
 * calls), kept in stubs/. */
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class l1I1i1_2 {

    private l1I1i1_2() {
    }

    /**
     * RxLife.toMain(owner): the app's presenters hand its results straight to views (MainPresenter's version
     * popup and floating ball among them), which only the main thread may touch.
     */
    public static <T> RxConverter<T> lill11(LifecycleOwner owner) {
        return RxLife.toMain(owner);
    }

    /** Evidently RxLife.toMain(owner). */
    public static <T> RxConverter<T> lIli(LifecycleOwner owner) {
        return RxLife.toMain(owner);
    }
}
