/*
 * Wraps the inflated stop dialog so callers reach its root and its two buttons as typed fields.
 * Both inflate overloads build the views from the layout and pass the root to bind. bind finds
 * each button by id, then either builds the binding or throws with the resource name of the first
 * one it could not find.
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
 * Binding for dialog_stop_service: the stop-task question with close and stop buttons.
 */
public final class DialogStopServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnStop;

  /**
   * Private, so every instance comes from bind, which has already found each view.
   */
  private DialogStopServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnStop) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStop = btnStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout parameters to the root, so any layout attributes set
    // on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own root rather than the
    // parent, and bind needs that root; the parent is only used to build layout parameters.
    View root = inflater.inflate(R.layout.dialog_stop_service, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopServiceBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      // The root is cast without a check, so a root view that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogStopServiceBinding((LinearLayout) rootView, btnClose, btnStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
