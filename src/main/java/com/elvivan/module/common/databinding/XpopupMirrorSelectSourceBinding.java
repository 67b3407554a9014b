/*
 * Gives typed access to the xpopup_mirror_select_source layout: a background view, a cancel text,
 * a RecyclerView, a tip row with a title and action text, and a confirm text, under a LinearLayout
 * root. Inflation and direct binding both end in bind, which looks up all seven children by id in
 * field order. bind returns a binding only when every one is present and otherwise throws, naming
 * the first one missing. All references are fixed once the binding exists.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_mirror_select_source: the source picture picker.
 */
public final class XpopupMirrorSelectSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with the background_view id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as LinearLayout, so the view with the tip_layout id must be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView confirmButton;

  private XpopupMirrorSelectSourceBinding(@NonNull LinearLayout rootView, @NonNull View backgroundView, @NonNull TextView cancelButton, @NonNull RecyclerView recyclerView, @NonNull LinearLayout tipLayout, @NonNull TextView actionTitle, @NonNull TextView actionButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.tipLayout = tipLayout;
    this.actionTitle = actionTitle;
    this.actionButton = actionButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMirrorSelectSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the new view detached and without a parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMirrorSelectSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens below when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_mirror_select_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMirrorSelectSourceBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.background_view;
      // The first lookup. If it fails, no other child is checked and the error names
      // background_view.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts to RecyclerView, so a view of another class with this id throws
      // ClassCastException here.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.action_title;
      TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new XpopupMirrorSelectSourceBinding((LinearLayout) rootView, backgroundView, cancelButton, recyclerView, tipLayout, actionTitle, actionButton, confirmButton);
    }
    // Example: with everything found up to tip_layout but no action_title, id still holds
    // R.id.action_title, which becomes the named resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
