/*
 * Injects MaterialSelectActivity through the Hilt activity component, once, when the activity's
 * context becomes available, which happens inside super.onCreate. The component comes from one
 * ActivityComponentManager per activity, built lazily by provideNested. provide() returns that
 * component, and inject casts it to MaterialSelectActivityInjector.
 */
package com.elvivan.implement_module_norbezo.meis.mcutsame;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;
import app.injection.MaterialSelectActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import me.charity.core.base.activity.BaseBindingActivity;

/**
 * Hilt base class of MaterialSelectActivity, so that the Hilt fragments it hosts find their component.
 */
abstract class HiltMaterialSelectActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements NestedSupplier {
    /**
     * Volatile, so a thread that sees a non-null manager also sees it fully built.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so the injector runs at most once per instance.
     */
    private boolean injected = false;

    HiltMaterialSelectActivity() {
        super();
        // The listener is registered in the constructor, so it is in place before onCreate
        // dispatches context availability.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MaterialSelectActivityInjector) provide()).injectMaterialSelectActivity((MaterialSelectActivity) UncheckedCast.cast(this));
        }
    }

    @Override
    public final ActivityComponentManager provideNested() {
        // The unlocked check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from both building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the inherited one, so view models Hilt doesn't create still come
        // from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return provideNested().generatedComponent();
    }
}
