/*
 * Inflates item_controlnet, or binds an existing copy, and returns typed references to its
 * ConstraintLayout root and five descendants: three AppCompatImageViews and two TextViews. The
 * inflate overloads go through bind, the only place the private constructor is called, so every
 * returned field is non-null. bind throws a NullPointerException naming any required id it cannot
 * find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_controlnet: the ControlNet image, its title, label, selected icon and check mark.
 */
public final class ItemControlnetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkMark;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final TextView titleView;

  /**
   * Stores the views exactly as bind passes them. It makes no checks of its own and relies on bind
   * having found each one.
   */
  private ItemControlnetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkMark,
      @NonNull AppCompatImageView image,
      @NonNull TextView label,
      @NonNull AppCompatImageView selectedIcon,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.image = image;
    this.label = label;
    this.selectedIcon = selectedIcon;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_controlnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlnetBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.check_mark;
      AppCompatImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.image;
      // R.id.image is also looked up by ItemCuewordTipsNewBinding. Each lookup is confined to its
      // own rootView, so the shared id does not collide.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      // selected_icon is cast to AppCompatImageView here but to ImageView in
      // ItemCuewordTipsNewBinding. Each binding casts to its own type, and a mismatch throws
      // ClassCastException on this line.
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All five views were found. The cast requires the layout's root element to be a
      // ConstraintLayout.
      return new ItemControlnetBinding((ConstraintLayout) rootView, checkMark, image, label, selectedIcon, titleView);
    }
    // Example: if label is missing, check_mark and image were found, id holds R.id.label, and
    // selected_icon and title_view are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
