/*
 * Wraps the caption-edit container layout, whose root is itself the FrameLayout exposed as
 * containerLayout; no child is looked up by id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_norbezo.R;

public final class PopCaptionEditContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  private PopCaptionEditContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCaptionEditContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCaptionEditContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the FrameLayout root itself, which bind casts;
    // addView then attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_caption_edit_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCaptionEditContainerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a holder whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerLayout and the root are the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout containerLayout = (FrameLayout) rootView;

    return new PopCaptionEditContainerBinding((FrameLayout) rootView, containerLayout);
  }
}
