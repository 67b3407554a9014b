/*
 * Gives typed access to the five children of item_style_layout_magic, whose root is a FrameLayout.
 * A list cell can then show the cover and name and switch between the overlay, the tick and the
 * unselected text. Both inflate overloads end in bind, which looks up each child by id and stops
 * at the first one missing. Only when all are found does it build the binding through the private
 * constructor.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_style_layout_magic: the LoRA cover, its name and the selected / unselected marks.
 */
public final class ItemStyleLayoutMagicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final View selectedOverlay;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvUnselected;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ItemStyleLayoutMagicBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull View selectedOverlay, @NonNull ImageView ivSelected, @NonNull TextView tvUnselected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.selectedOverlay = selectedOverlay;
    this.ivSelected = ivSelected;
    this.tvUnselected = tvUnselected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleLayoutMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleLayoutMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root rather than parent only because false is passed here;
    // parent is used just for layout params.
    View root = inflater.inflate(R.layout.item_style_layout_magic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleLayoutMagicBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.selected_overlay;
      // selectedOverlay is looked up as a plain View, so a view of any class carrying this id
      // satisfies the lookup.
      View selectedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverlay == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_unselected;
      TextView tvUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvUnselected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a view of another type,
      // even when every child was found.
      return new ItemStyleLayoutMagicBinding((FrameLayout) rootView, ivCover, selectedOverlay, ivSelected, tvUnselected, tvName);
    }
    // If tv_unselected is absent, the block is left with id still set to R.id.tv_unselected, so
    // the thrown message names that view and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
