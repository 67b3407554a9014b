/*
 * Wires member injection into a BaseBindingActivity subclass. When the activity's context becomes
 * available, a listener added in the constructor calls injectIfNecessary. That method casts
 * provide's result to MyTeamActivitySubcomponent and calls its inject with this activity. The
 * component behind provide comes from il111lii on a manager that provideNested creates lazily with
 * double-checked locking.
 */
package com.elvivan.module.common.mine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import me.charity.core.base.activity.BaseBindingActivity;

public abstract class Hilt_MyTeamActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements NestedSupplier {

    private volatile dagger.hilt.android.internal.managers.li11il1I11_2 componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * False until the first injectIfNecessary call; it guards the inject call, not the manager
     * creation.
     */
    private boolean injected = false;

    Hilt_MyTeamActivity() {
        registerContextListener();
    }

    @Override
    public final dagger.hilt.android.internal.managers.li11il1I11_2 provideNested() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock because another thread may have created the manager
                // between the outer check and acquiring the lock.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Create the {@link dagger.hilt.android.internal.managers.li11il1I11_2}. Override this method to provide custom
     * {@link dagger.hilt.android.internal.managers.li11il1I11_2}. This is only called once.
     */
    protected dagger.hilt.android.internal.managers.li11il1I11_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.li11il1I11_2(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // MyTeamActivitySubcomponent.inject takes a MyTeamActivity, so this is passed through
            // UncheckedCast.cast to meet that type.
            injected = true;
            ((MyTeamActivitySubcomponent)provide()).inject(UncheckedCast.cast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNecessary();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.li11il1I11_2.li11il1I11(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object provide() {
        return provideNested().il111lii();
    }
}
