/*
 * Wraps the bottom-popup layout, whose root view is itself the SmartDragLayout that serves as the
 * popup container, so bind only casts the root and needs no child lookups. Both inflate paths end
 * in bind with the inflated root.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_norbezo.R;
import com.lxj.xpopup.widget.SmartDragLayout;

public final class XPopBottomPopupViewBinding implements ViewBinding {
  @NonNull
  private final SmartDragLayout rootView;

  @NonNull
  public final SmartDragLayout bottomPopupContainer;

  private XPopBottomPopupViewBinding(@NonNull SmartDragLayout rootView,
      @NonNull SmartDragLayout bottomPopupContainer) {
    this.rootView = rootView;
    this.bottomPopupContainer = bottomPopupContainer;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x_pop_bottom_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopBottomPopupViewBinding bind(@NonNull View rootView) {
    // This throws with the parameter name before any cast is tried, even though the parameter is
    // annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing the root. A root that is not a SmartDragLayout throws
    // ClassCastException.
    SmartDragLayout bottomPopupContainer = (SmartDragLayout) rootView;

    return new XPopBottomPopupViewBinding((SmartDragLayout) rootView, bottomPopupContainer);
  }
}
