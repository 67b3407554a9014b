/*
 * Wraps the attach-popup layout, whose root view is itself the PartShadowContainer used as the
 * popup container, so bind needs no child lookups. inflate creates the tree from
 * R.layout.x_pop_attach_popup_view, optionally adds it to parent, then passes the root to bind.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.third.pop.widget.PartShadowContainer;

public final class XPopAttachPopupViewBinding implements ViewBinding {
  @NonNull
  private final PartShadowContainer rootView;

  @NonNull
  public final PartShadowContainer attachPopupContainer;

  private XPopAttachPopupViewBinding(@NonNull PartShadowContainer rootView,
      @NonNull PartShadowContainer attachPopupContainer) {
    this.rootView = rootView;
    this.attachPopupContainer = attachPopupContainer;
  }

  @Override
  @NonNull
  public PartShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopAttachPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind gets the layout root and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.x_pop_attach_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopAttachPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and attachPopupContainer end up as the same object. A root of any other class
    // throws ClassCastException.
    PartShadowContainer attachPopupContainer = (PartShadowContainer) rootView;

    return new XPopAttachPopupViewBinding((PartShadowContainer) rootView, attachPopupContainer);
  }
}
