/*
 * Inflates or binds xpopup_immersive_unlock and holds its LinearLayout root with four TextViews:
 * close_view, tip_text, cancel_view and unlock_view. Every instance comes from bind, which either
 * finds all four under the root or throws a NullPointerException naming the first missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_immersive_unlock: the unlock question.
 */
public final class XpopupImmersiveUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView unlockView;

  /**
   * Only bind calls this, with the root already cast to LinearLayout.
   */
  private XpopupImmersiveUnlockBinding(@NonNull LinearLayout rootView, @NonNull TextView closeView, @NonNull TextView tipText, @NonNull TextView cancelView, @NonNull TextView unlockView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.tipText = tipText;
    this.cancelView = cancelView;
    this.unlockView = unlockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImmersiveUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImmersiveUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the result stays the layout root, which bind expects,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.xpopup_immersive_unlock, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImmersiveUnlockBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_view;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Lookup order is close_view, tip_text, cancel_view, unlock_view; with tip_text and
      // unlock_view both missing, tip_text is reported.
      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.unlock_view;
      TextView unlockView = ViewBindings.findChildViewById(rootView, id);
      if (unlockView == null) {
        break missingId;
      }

      return new XpopupImmersiveUnlockBinding((LinearLayout) rootView, closeView, tipText, cancelView, unlockView);
    }
    // The message uses the full resource name, in package:id/entry form, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
