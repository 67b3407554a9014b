/* Replacement for ARouter's Postcard (the members this app calls), kept in stubs/: a route path with the
 * extras and activity options to navigate with. */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {
    private final String path;
    private Bundle extras = new Bundle();
    private Bundle optionsBundle;

    public Postcard(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Bundle getOptionsBundle() {
        return optionsBundle;
    }

    /** Takes the given bundle as the extras (a null bundle keeps the current ones). */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    public Postcard withOptionsCompat(ActivityOptionsCompat compat) {
        if (compat != null) {
            optionsBundle = compat.toBundle();
        }
        return this;
    }

    public Object navigation() {
        return navigation(null);
    }

    /** Starts the activity (returns null), or returns a new fragment or the provider of the path. */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this);
    }
}
