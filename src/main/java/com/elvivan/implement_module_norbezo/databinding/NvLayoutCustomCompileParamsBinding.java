/*
 * Binds the custom compile-params layout to four children: two LinearLayouts, data and the mask,
 * and two plain Views for background and shadow. inflate builds the view tree, then bind resolves
 * the four ids in a fixed order and stops at the first one absent.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class NvLayoutCustomCompileParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout data;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final LinearLayout viewMask;

  @NonNull
  public final View viewShadow;

  private NvLayoutCustomCompileParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout data, @NonNull View viewBackground, @NonNull LinearLayout viewMask,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.data = data;
    this.viewBackground = viewBackground;
    this.viewMask = viewMask;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view; when attaching is asked
    // for, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nv_layout_custom_compile_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvLayoutCustomCompileParamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // data and viewMask are declared LinearLayout, so a view found under these ids of another
      // type throws ClassCastException at the assignment instead of yielding null.
      id = R.id.data;
      LinearLayout data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.view_background;
      // Declared as plain View, so any view type with this id satisfies the lookup; the same holds
      // for view_shadow.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_mask;
      LinearLayout viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      return new NvLayoutCustomCompileParamsBinding((LinearLayout) rootView, data, viewBackground,
          viewMask, viewShadow);
    }
    // id still holds whichever id failed; for example, view_mask when data and view_background
    // were found, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
