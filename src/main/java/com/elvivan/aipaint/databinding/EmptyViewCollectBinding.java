/*
 * Binds R.layout.empty_view_collect, whose whole tree is a single TextView. bind does no id
 * lookup, and both the private rootView and the public textView refer to that same view.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.aipaint.R;

public final class EmptyViewCollectBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    private EmptyViewCollectBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.empty_view_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewCollectBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message rootView, even though
        // the parameter is marked @NonNull, because that annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TextView. The same object then
        // fills both constructor arguments, so getRoot() == textView.
        TextView textView = (TextView) rootView;

        return new EmptyViewCollectBinding((TextView) rootView, textView);
    }
}
