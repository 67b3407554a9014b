/*
 * Binds the layout of a prompt with a title, an ad area and two buttons, keeping its five children
 * as typed fields. inflate builds the layout and passes it to bind, which checks the children in
 * declaration order and throws at the first one that is absent. The holder returned exposes the
 * LinearLayout root through getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for ad_message_box: the exit prompt with its ad slot.
 */
public final class AdMessageBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * A FrameLayout, so content can be added to this container at run time.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup and the field offers
   * only View methods.
   */
  @NonNull
  public final View adPlaceholder;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private, so an instance exists only after bind has found all five children, and the fields
   * never hold null.
   */
  private AdMessageBoxBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull FrameLayout adContainer, @NonNull View adPlaceholder, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.adContainer = adContainer;
    this.adPlaceholder = adPlaceholder;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, provides layout params for the root. Attaching waits for
    // attachToParent and requires that parent.
    View root = inflater.inflate(R.layout.ad_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdMessageBoxBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      // The lookup cannot fail on type, only on absence, because any view type is accepted here.
      View adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout. cancelButton and confirmButton
      // are both TextViews, so their argument order matters.
      return new AdMessageBoxBinding((LinearLayout) rootView, titleText, adContainer, adPlaceholder, cancelButton, confirmButton);
    }
    // Example: if confirm_button is the only missing child, four lookups succeed first, and the
    // message names confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
