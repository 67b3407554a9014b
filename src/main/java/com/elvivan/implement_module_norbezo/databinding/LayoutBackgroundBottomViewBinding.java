/*
 * Binds the bottom background panel layout to typed references for its blur, color, style,
 * finish-icon and apply-all views. Callers either inflate the layout through an inflate overload
 * or pass an already inflated view to bind. Both routes end in bind, which looks up each required
 * child by id and builds the holder only when all five are found. The holder keeps no other state:
 * its fields are final and set once by the private constructor.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundBlurView;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundStyleView;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.MultiColorView;

public final class LayoutBackgroundBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackgroundBlurView backgroundBlurView;

  @NonNull
  public final MultiColorView backgroundColorView;

  @NonNull
  public final BackgroundStyleView backgroundStyleView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout linearApplyAllReally;

  private LayoutBackgroundBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBlurView backgroundBlurView, @NonNull MultiColorView backgroundColorView,
      @NonNull BackgroundStyleView backgroundStyleView, @NonNull ImageView ivFinish,
      @NonNull LinearLayout linearApplyAllReally) {
    this.rootView = rootView;
    this.backgroundBlurView = backgroundBlurView;
    this.backgroundColorView = backgroundColorView;
    this.backgroundStyleView = backgroundStyleView;
    this.ivFinish = ivFinish;
    this.linearApplyAllReally = linearApplyAllReally;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches, and bind needs the inflated root;
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_background_bottom_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first child not
    // found; if background_color_view is absent, the search stops there and the error names it,
    // not iv_finish.
    missingId: {
      id = R.id.background_blur_view;
      BackgroundBlurView backgroundBlurView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurView == null) {
        break missingId;
      }

      id = R.id.background_color_view;
      MultiColorView backgroundColorView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColorView == null) {
        break missingId;
      }

      id = R.id.background_style_view;
      BackgroundStyleView backgroundStyleView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundStyleView == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.linear_apply_all_really;
      LinearLayout linearApplyAllReally = ViewBindings.findChildViewById(rootView, id);
      if (linearApplyAllReally == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when all children exist.
      return new LayoutBackgroundBottomViewBinding((LinearLayout) rootView, backgroundBlurView,
          backgroundColorView, backgroundStyleView, ivFinish, linearApplyAllReally);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
