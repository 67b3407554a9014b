/*
 * Binds the R.layout.activity_subscribe_manager layout, whose ConstraintLayout root must contain a
 * ProgressBar with id waiting_progress and a BridgeWebView with id web_view. Both inflate methods
 * pass the inflated root to bind. bind looks the two views up and either builds the instance or
 * throws, naming the first id it could not find.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.aipaint.R;

public final class ActivitySubscribeManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar waitingProgress;

    @NonNull
    public final BridgeWebView webView;

    private ActivitySubscribeManagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar waitingProgress, @NonNull BridgeWebView webView) {
        this.rootView = rootView;
        this.waitingProgress = waitingProgress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root is attached below only when
        // attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.activity_subscribe_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeManagerBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error below.
        int id;
        // waiting_progress is checked before web_view, so if both are missing, the error names
        // waiting_progress.
        missingId: {
            id = R.id.waiting_progress;
            ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
            if (waitingProgress == null) {
                break missingId;
            }

            id = R.id.web_view;
            BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after both lookups, so a root of another type
            // fails with ClassCastException only once both children have been found.
            return new ActivitySubscribeManagerBinding((ConstraintLayout) rootView, waitingProgress, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
