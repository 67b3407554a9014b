/*
 * Contract for a presenter that holds a view of type V and follows a screen's lifecycle. Once
 * added as an observer to a Lifecycle, each annotated method runs on its matching event, and onAny
 * runs on every event with the owner and the event.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * A presenter bound to a view, following the lifecycle of the screen that observes it.
 */
public interface IPresenter<V extends MvpView> extends LifecycleObserver {
    void attachView(V view);

    void detachView();

    V getView();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    /**
     * Runs for every lifecycle event in addition to the specific method for that event, so work
     * placed in both runs twice.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);
}
