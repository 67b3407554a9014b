/*
 * Presenter base that keeps its view only weakly and gives out a dynamic proxy for it. getView
 * returns the proxy. Calls on the proxy reach the real view only while it is attached and has not
 * been collected; otherwise they return null without touching it. Lifecycle hooks are empty
 * defaults for subclasses.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public abstract class Presenter<V extends MvpView> implements IPresenter<V> {
    /**
     * Weak reference to the real view; detachView sets it to null.
     */
    private WeakReference<V> viewRef;
    /**
     * Holds the proxy, not the view itself, so it does not keep the view alive.
     */
    private V view;

    @Override
    public void detachView() {
        // After this, isViewAttached is false and every proxy call becomes a no-op.
        if (isViewAttached()) {
            viewRef.clear();
            viewRef = null;
        }
    }

    // The exposed view is a proxy that ignores calls once the real view is gone
    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        ViewProxyHandler viewProxyHandler = new ViewProxyHandler(viewRef.get());
        // getInterfaces lists only the interfaces declared directly on the view's runtime class,
        // so V must be among them for the cast to succeed.
        this.view = (V) Proxy.newProxyInstance(view.getClass().getClassLoader(), view.getClass().getInterfaces(), viewProxyHandler);
    }

    private boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    @Override
    public V getView() {
        return view;
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    private class ViewProxyHandler implements InvocationHandler {
        /**
         * Has its own weak reference, so the collected-view check holds even between attach and
         * detach.
         */
        private WeakReference<MvpView> view;

        ViewProxyHandler(MvpView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            MvpView target = view.get();
            // Both checks are needed: after detach the target may still exist, and before detach
            // it may already be collected.
            return isViewAttached() && target != null ? method.invoke(target, args) : null;
        }
    }
}
