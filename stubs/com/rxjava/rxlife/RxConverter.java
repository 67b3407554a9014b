/* Replacement for RxLife's RxConverter, kept in stubs/: the converter Observable.to(...) takes,
 * giving an iIIIl1_2 (ObservableLife) bound to an owner. */
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxConverter<T> implements ObservableConverter<T, iIIIl1_2<T>> {

    private final LifecycleOwner owner;
    private final View view;
    private final boolean onMain;

    RxConverter(LifecycleOwner owner, View view, boolean onMain) {
        this.owner = owner;
        this.view = view;
        this.onMain = onMain;
    }

    @Override
    public iIIIl1_2<T> apply(Observable<T> upstream) {
        return new iIIIl1_2<>(upstream, owner, view, onMain);
    }
}
