/*
 * Inflates or binds xpopup_hight_reference and holds its LinearLayout root with two TextViews,
 * close_view and cancel_view. Bind builds the instance only if both are found under the root, else
 * throws naming the missing one.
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
 * Binding for xpopup_hight_reference: the HD reference explanation.
 */
public final class XpopupHightReferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeView;

  @NonNull
  public final TextView cancelView;

  /**
   * Only reached from bind, after both lookups returned non-null views.
   */
  private XpopupHightReferenceBinding(@NonNull LinearLayout rootView, @NonNull TextView closeView, @NonNull TextView cancelView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.cancelView = cancelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupHightReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHightReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the layout's root, which bind
    // needs, while still giving it layout params from parent.
    View root = inflater.inflate(R.layout.xpopup_hight_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHightReferenceBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_view;
      // close_view is also an id name in other layouts here; the lookup searches only under this
      // rootView, so it returns this layout's view.
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      return new XpopupHightReferenceBinding((LinearLayout) rootView, closeView, cancelView);
    }
    // With close_view present but cancel_view absent, id holds R.id.cancel_view and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
