/*
 * Inflates item_actionlist_layout, or wraps an already inflated one, and returns typed references
 * to its FrameLayout root and five descendant views. The inflate overloads delegate to bind, and
 * bind alone calls the private constructor, only after every lookup succeeds. So all public fields
 * are non-null and, being final, keep pointing at the same views for the life of the binding.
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
 * Binding for item_actionlist_layout: an action picture and title with its selection marks.
 */
public final class ItemActionlistLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so a view of any class under selected_frame satisfies this field.
   */
  @NonNull
  public final View selectedFrame;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvUnselected;

  @NonNull
  public final TextView tvTitle;

  private ItemActionlistLayoutBinding(@NonNull FrameLayout rootView, @NonNull View selectedFrame, @NonNull AppCompatImageView ivCover, @NonNull ImageView ivSelected, @NonNull TextView tvUnselected, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.selectedFrame = selectedFrame;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.tvUnselected = tvUnselected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_actionlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionlistLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.selected_frame;
      View selectedFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectedFrame == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // The assignment casts to AppCompatImageView, so a view under iv_cover of an unrelated class
      // throws ClassCastException here instead of breaking out.
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups found a view. The cast requires a FrameLayout root element.
      return new ItemActionlistLayoutBinding((FrameLayout) rootView, selectedFrame, ivCover, ivSelected, tvUnselected, tvTitle);
    }
    // Example: with iv_selected absent, selected_frame and iv_cover were found, id holds
    // R.id.iv_selected, and tv_unselected and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
