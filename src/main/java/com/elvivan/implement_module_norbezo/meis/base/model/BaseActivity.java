/*
 * Base screen for the app's activities. onCreate inflates the subclass layout, registers the
 * activity with ActivityRouter and runs ActivityUtils.initActivity, then calls initData, initView
 * and afterInit in that order unless initialized is already true. onDestroy unregisters the
 * activity from the router. getResources pins the font scale to 1 on every call, and postIdle
 * defers a task until the calling thread's message queue runs dry.
 */
package com.elvivan.implement_module_norbezo.meis.base.model;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import router.ActivityRouter;
import com.elvivan.implement_module_norbezo.meis.base.utils.ActivityUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * When true by the time onCreate reaches the check, the three init hooks are skipped. Only
     * setInitialized sets it; this class never sets it itself.
     */
    protected boolean initialized;

    // Keeps the font scale at 1 regardless of the system setting
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The configuration is rewritten only when the scale differs: a system scale of 1.3
        // becomes 1 and the metrics are recomputed, while a scale already at 1 returns the
        // resources untouched.
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the hooks run, so initView can look up views from it.
        setContentView(getLayoutId());
        ActivityRouter.getInstance().register(this);
        ActivityUtils.initActivity(this);
        // Router registration and ActivityUtils setup have already run, so the early return skips
        // only the subclass hooks.
        if (initialized) return;
        initData(savedInstanceState);
        initView();
        afterInit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityRouter.getInstance().unregister(this);
    }

    protected abstract int getLayoutId();

    /**
     * Optional last step of initialisation; empty by default.
     */
    protected void afterInit() {

    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    protected abstract void initView();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    // Runs the task once the main looper becomes idle
    protected final void postIdle(final Runnable task) {
        // myQueue is the queue of the calling thread, so the task waits for the main thread's idle
        // only when postIdle is called from it.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                if (task != null) task.run();
                // Returning false removes the handler after its first idle pass, so the task runs
                // at most once.
                return false;
            }
        });
    }
}
