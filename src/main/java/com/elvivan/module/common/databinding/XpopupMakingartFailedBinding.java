/*
 * Gives typed access to the xpopup_makingart_failed layout: a message text and a retry text under
 * a LinearLayout root. Inflation and manual binding both go through bind, which needs both
 * children and otherwise throws, naming the first one it could not find.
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
 * Binding for xpopup_makingart_failed: the making failure notice.
 */
public final class XpopupMakingartFailedBinding implements ViewBinding {
  /**
   * Filled only by the cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView retryButton;

  private XpopupMakingartFailedBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakingartFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so it keeps no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakingartFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the root is
    // added by hand below, and parent must not be null.
    View root = inflater.inflate(R.layout.xpopup_makingart_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakingartFailedBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.message_text;
      // The generic lookup casts on assignment, so a view with this id that is not a TextView
      // throws ClassCastException here.
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new XpopupMakingartFailedBinding((LinearLayout) rootView, messageText, retryButton);
    }
    // Example: with message_text present but retry_button absent, id holds R.id.retry_button and
    // the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
