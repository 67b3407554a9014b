/* Replacement for RxLife's ObservableLife (scrambled name iIIIl1_2; the members this app calls),
 * kept in stubs/: subscribing hands on to RxJava 3 and disposes the subscription when the bound
 * owner's lifecycle ends; with onMain the items come on the main thread. */
package com.rxjava.rxlife;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Each subscribe form goes through bind. It picks an owner binding, or else a view binding, and
 * adds observeOn to the main thread when asked. It then hooks doFinally to unbind, subscribes, and
 * binds the returned Disposable. Anything thrown while subscribing comes back wrapped in
 * IllegalStateException.
 */
public final class iIIIl1_2<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;
    private final View view;
    private final boolean onMain;

    iIIIl1_2(Observable<T> upstream, LifecycleOwner owner, View view, boolean onMain) {
        this.upstream = upstream;
        this.owner = owner;
        this.view = view;
        this.onMain = onMain;
    }

    public Disposable subscribe() {
        return bind(o -> o.subscribe());
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return bind(o -> o.subscribe(onNext));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return bind(o -> o.subscribe(onNext, onError));
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return bind(o -> o.subscribe(onNext, onError, onComplete));
    }

    /** Evidently subscribe(). */
    public Disposable li11il1I11() {
        return subscribe();
    }

    /** Evidently subscribe(onNext). */
    public Disposable Ilii11ll(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** Evidently subscribe(onNext, onError). */
    public Disposable ii1ii11iI(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** Evidently subscribe(onNext, onError, onComplete). */
    public Disposable ll1III(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return bind(o -> o.subscribe(onNext, onError, onComplete));
    }

    private Disposable bind(Function<Observable<T>, Disposable> subscriber) {
        LifeBinding binding = owner != null ? LifeBinding.of(owner) : LifeBinding.of(view);
        Observable<T> source = onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream;
        Disposable d;
        try {
            d = subscriber.apply(source.doFinally(binding::unbind));
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        binding.bind(d);
        return d;
    }
}
