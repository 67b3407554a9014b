/*
 * Base activity that injects TemplatePreviewActivity through TemplatePreviewComponent as soon as a
 * context is available. The constructor registers a listener, and that listener calls injectOnce.
 * injectOnce gets the component through provide(), which reads from a component manager that is
 * created once and then cached. The injected flag stops a repeated callback from injecting twice.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.inject2.NestedSupplier;
import app.inject2.UncheckedCast;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;

abstract class PreviewBaseActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> implements NestedSupplier {
    PreviewBaseActivity() {
        super();
        // The listener is registered in the constructor so it is in place before onCreate sends
        // out the context-available callbacks, which puts injection ahead of the subclass's
        // onCreate body.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    private volatile dagger.hilt.android.internal.managers.li11il1I11_2 componentManagerCache;
    private final Object componentLock = new Object();
    private boolean injected = false;

    @Override
    public final Object provide() {
        return provideNested().il111lii();
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((TemplatePreviewComponent) provide()).inject((TemplatePreviewActivity) UncheckedCast.cast(this));
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.li11il1I11_2 provideNested() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected dagger.hilt.android.internal.managers.li11il1I11_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.li11il1I11_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.li11il1I11_2.li11il1I11(this,
                super.getDefaultViewModelProviderFactory());
    }
}
