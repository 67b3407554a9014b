/*
 * Binds the activity_make_headimage_crop layout to a LinearLayout root and three required
 * controls, one image and two texts. The flow is inflate, then bind, then the private constructor.
 * bind can also be used on its own for a tree inflated by other means, and every path applies the
 * same null and type checks.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_make_headimage_crop: the crop fragment container with close, cancel and confirm.
 */
public final class ActivityMakeHeadimageCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  /**
   * Stores the references in the order bind found them; no checks are repeated here.
   */
  private ActivityMakeHeadimageCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView cancel, @NonNull TextView ok) {
    this.rootView = rootView;
    this.close = close;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeHeadimageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeHeadimageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed: attaching happens below, only if asked, so inflation itself never
    // modifies parent.
    View root = inflater.inflate(R.layout.activity_make_headimage_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeHeadimageCropBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // ok is checked last, so it is reported only if close and cancel were both found.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new ActivityMakeHeadimageCropBinding((LinearLayout) rootView, close, cancel, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the full resource name appended, for example ending in
    // id/ok when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
