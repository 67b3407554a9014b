package com.elvivan.aipaint.entrance.presenter;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.elvivan.module.common.util.UserPrefs;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.charity.core.net.RxHttpConfig;
import server.ApiServer;

/**
 * Shared by the presenter tests: the app's HTTP set-up pointed at the server replacement through the
 * base URL setting, a logged-out user, and a resumed lifecycle owner that records the view's calls.
 */
public abstract class ServerBackedPresenterCase {
    protected ApiServer server;

    /** A screen's lifecycle and context; subclasses add the contract's callbacks, each recorded. */
    public static class RecordingOwner implements LifecycleOwner {
        final List<String> calls = new CopyOnWriteArrayList<>();
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        RecordingOwner() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    }

    @Before
    public void startServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        server = ApiServer.start();
        System.setProperty("aipaint.baseUrl", server.baseUrl());
        RxHttpConfig.INSTANCE.initHttp(app);
        UserPrefs.saveUserInfo(false, null);
    }

    @After
    public void stopServer() {
        System.clearProperty("aipaint.baseUrl");
        server.stop();
    }
}
