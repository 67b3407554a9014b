/*
 * Binds the drawer popup layout. The root PopupDrawerLayout is exposed both as getRoot() and as
 * attachInDecorView, and one child, the FrameLayout drawerContentContainer, is looked up by id.
 * inflate builds R.layout.x_pop_drawer_popup_view, optionally adds it to a parent, and calls bind.
 * bind returns a complete binding or throws a NullPointerException naming the missing child.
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
import com.elvivan.implement_module_norbezo.meis.base.third.pop.widget.PopupDrawerLayout;

public final class XPopDrawerPopupViewBinding implements ViewBinding {
  @NonNull
  private final PopupDrawerLayout rootView;

  @NonNull
  public final FrameLayout drawerContentContainer;

  @NonNull
  public final PopupDrawerLayout attachInDecorView;

  private XPopDrawerPopupViewBinding(@NonNull PopupDrawerLayout rootView,
      @NonNull FrameLayout drawerContentContainer,
      @NonNull PopupDrawerLayout attachInDecorView) {
    this.rootView = rootView;
    this.drawerContentContainer = drawerContentContainer;
    this.attachInDecorView = attachInDecorView;
  }

  @Override
  @NonNull
  public PopupDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind sees the layout root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.x_pop_drawer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id still set to drawerContentContainer. The code
    // after the block turns that id into a resource name for the message.
    missingId: {
      id = R.id.drawerContentContainer;
      FrameLayout drawerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContentContainer == null) {
        break missingId;
      }

      // The drawer layout is the root itself, cast without a lookup. A root of another class
      // throws ClassCastException.
      PopupDrawerLayout attachInDecorView = (PopupDrawerLayout) rootView;

      return new XPopDrawerPopupViewBinding((PopupDrawerLayout) rootView, drawerContentContainer,
          attachInDecorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
