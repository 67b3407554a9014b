/* Replacement for RxLife's RxLife (the members this app calls), kept in stubs/: converters that
 * bind a subscription to a LifecycleOwner or a View; the *Main forms deliver on the main thread. */
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> to(LifecycleOwner owner) {
        return new RxConverter<>(owner, null, false);
    }

    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return new RxConverter<>(owner, null, true);
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return to(owner);
    }

    /** Evidently toMain(owner): its callers (presenters, the task services) hand the result straight to views. */
    public static <T> RxConverter<T> lill11(LifecycleOwner owner) {
        return toMain(owner);
    }

    /** Evidently to(view): disposed when the view leaves its window. */
    public static <T> RxConverter<T> lI1ll(View view) {
        return new RxConverter<>(null, view, false);
    }
}
