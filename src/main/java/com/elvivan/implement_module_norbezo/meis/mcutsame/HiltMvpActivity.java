/*
 * Injects this activity through Hilt's activity component when its context becomes available. The
 * constructor registers the listener, and the listener calls inject(). inject() reaches the
 * component through provide(), which goes through provideNested(). provideNested() creates one
 * ActivityComponentManager lazily and shares it across threads. The activity's default view model
 * factory is also routed through Hilt's activity factory.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class HiltMvpActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>>
        extends BaseMvpActivity<VB, V, P> implements NestedSupplier {
    // Created lazily under componentManagerLock
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltMvpActivity() {
        super();
        // Registering in the constructor puts the listener in place before onCreate fires
        // context-available callbacks, so injection precedes subclass setup.
        registerContextListener();
    }

    // Injects this activity through the generated component, only once
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a second context callback skips injection.
            injected = true;
            ((com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivityInjector) provide())
                    .injectCutSameEditorActivity((CutSameEditorActivity) UncheckedCast.cast(this));
        }
    }

    @Override
    public final ActivityComponentManager provideNested() {
        // The volatile read lets callers skip the lock once the manager is published; the second
        // null check inside the lock keeps racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void registerContextListener() {
        // Add a hook to force injection inside super.onCreate()
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return provideNested().generatedComponent();
    }

    /**
     * Subclasses may override this to supply a different manager; it runs at most once per
     * activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
}
