/*
 * Base fragment with lazy loading. onCreateView inflates the layout, sets initialized and calls
 * bindViews. onViewCreated then calls setupViews and tries a load. setUserVisibleHint records
 * whether the fragment is visible. lazyLoad fires only when both flags are true, and it then
 * clears userVisible, so the next load waits for another true hint. runOnUi and postIdle are
 * helpers for moving work onto the UI thread.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ThreadUtils;

public abstract class BaseFragment extends Fragment {
    protected boolean initialized = false;
    /**
     * Set by a true visibility hint and cleared either by a false hint or once lazyLoad has run.
     */
    private boolean userVisible = false;

    // Loads lazily once the view exists and the fragment became visible
    private void dispatchLazyLoad() {
        // Example: a true hint arriving before the view exists leaves initialized false, so
        // nothing loads; onViewCreated later calls this and the load happens then. initialized is
        // never reset here, so every later true hint loads again.
        if (initialized && userVisible) {
            lazyLoad();
            userVisible = false;
        }
    }

    /**
     * Prefers the activity's runOnUiThread, which runs at once when already on the UI thread. If
     * detached it posts to the root view, and with no view it falls back to ThreadUtils.
     */
    protected final void runOnUi(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        } else {
            if (getView() != null) {
                getView().post(runnable);
            } else {
                ThreadUtils.runOnUiThread(runnable);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Retains the fragment instance across configuration changes; the call repeats each time a
        // view is created.
        setRetainInstance(true);
        View view = inflater.inflate(getLayoutId(), container, false);
        // Set before bindViews, so a visibility hint arriving after this point can already trigger
        // lazyLoad.
        initialized = true;
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the root view from its parent before the superclass tears the view down.
        if (getView() != null && getView().getParent() != null) {
            ((ViewGroup) getView().getParent()).removeView(getView());
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        dispatchLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            userVisible = true;
            dispatchLazyLoad();
        } else {
            userVisible = false;
        }
    }

    protected abstract void bindViews(View view);

    protected abstract void lazyLoad();

    protected abstract void setupViews();

    protected abstract int getLayoutId();

    // Runs the task once the main looper becomes idle
    protected final void postIdle(final Runnable task) {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (task != null) task.run();
                return false;
            }
        });
    }
}
