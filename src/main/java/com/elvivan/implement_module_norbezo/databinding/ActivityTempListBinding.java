/*
 * Wraps the activity_temp_list layout, whose FrameLayout root is the only view this binding
 * exposes. As a result, bind just checks the root and casts it, with no child lookups.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;

/**
 * Binding for activity_temp_list.
 */
public final class ActivityTempListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTempListBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTempListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_temp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempListBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, and a cast of null succeeds. Without this check, a
    // null root would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root other than a FrameLayout throws ClassCastException.
    return new ActivityTempListBinding((FrameLayout) rootView);
  }
}

