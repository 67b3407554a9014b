/* Part of the RxLife replacement in stubs/: ties one subscription to a LifecycleOwner (disposed on
 * ON_DESTROY) or to a View (disposed when detached from its window). Listeners are added and
 * removed on the main thread. */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Ties a Disposable to a lifecycle owner or a view. bind runs start on the main thread and skips
 * it if the subscription is already disposed. An owner already DESTROYED disposes at once. unbind,
 * run from the stream's doFinally, removes the listener.
 */
abstract class LifeBinding {

    Disposable disposable;

    static LifeBinding of(LifecycleOwner owner) {
        return new OwnerBinding(owner);
    }

    static LifeBinding of(View view) {
        return new ViewBinding(view);
    }

    final void bind(Disposable d) {
        disposable = d;
        onMain(() -> {
            if (!d.isDisposed()) start();
        });
    }

    final void unbind() {
        onMain(this::stop);
    }

    abstract void start();

    abstract void stop();

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class OwnerBinding extends LifeBinding implements LifecycleEventObserver {
        private final LifecycleOwner owner;

        OwnerBinding(LifecycleOwner owner) {
            this.owner = owner;
        }

        @Override
        void start() {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) disposable.dispose();
            else lifecycle.addObserver(this);
        }

        @Override
        void stop() {
            owner.getLifecycle().removeObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                disposable.dispose();
            }
        }
    }

    private static final class ViewBinding extends LifeBinding implements View.OnAttachStateChangeListener {
        private final View view;

        ViewBinding(View view) {
            this.view = view;
        }

        @Override
        void start() {
            view.addOnAttachStateChangeListener(this);
        }

        @Override
        void stop() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            disposable.dispose();
        }
    }
}
