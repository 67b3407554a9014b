/*
 * Gives typed access to the xpopup_make_image layout: its root LinearLayout, an image and a text
 * button. Both inflate overloads end in bind, which finds both children by id and builds the
 * binding only when both exist.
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
 * Binding for xpopup_make_image: the two make choices.
 */
public final class XpopupMakeImageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one, or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final TextView primaryButton;

  private XpopupMakeImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView secondaryImage, @NonNull TextView primaryButton) {
    this.rootView = rootView;
    this.secondaryImage = secondaryImage;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMakeImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMakeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. If attachToParent is true, the code below adds the root
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_make_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMakeImageBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.secondary_image;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      // This lookup runs only after secondary_image was found. If both are missing, the error
      // names secondary_image alone.
      id = R.id.primary_button;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new XpopupMakeImageBinding((LinearLayout) rootView, secondaryImage, primaryButton);
    }
    // getResourceName turns the last tried id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
