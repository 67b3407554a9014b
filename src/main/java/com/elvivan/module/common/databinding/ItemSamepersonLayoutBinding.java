/*
 * Gives typed access to six child views of a person tile whose FrameLayout root wraps a
 * ConstraintLayout. bind resolves the children by ID in declaration order, starting with that
 * inner container. It either returns the filled binding or throws a NullPointerException naming
 * the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_sameperson_layout: the person picture and title with its selected / unselected frames.
 */
public final class ItemSamepersonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child container found by the cl_item ID, separate from the FrameLayout rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Plain View fields, so any view class under these IDs satisfies the lookup.
   */
  @NonNull
  public final View viewUnselected;

  @NonNull
  public final View viewSelected;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views resolved by bind, in field order.
   */
  private ItemSamepersonLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clItem, @NonNull View viewUnselected, @NonNull View viewSelected, @NonNull AppCompatImageView ivImage, @NonNull ImageView ivSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.viewUnselected = viewUnselected;
    this.viewSelected = viewSelected;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the tile gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemSamepersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamepersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true, addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sameperson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamepersonLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // The IDs view_unselected, iv_image and tv_title match those in ItemPersonlistLayoutBinding,
    // but each lookup stays inside this root. For example, if view_selected is missing, id holds
    // R.id.view_selected at the break and iv_image is not searched.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.view_unselected;
      View viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a FrameLayout for the cast.
      return new ItemSamepersonLayoutBinding((FrameLayout) rootView, clItem, viewUnselected, viewSelected, ivImage, ivSelect, tvTitle);
    }
    // Converts the failed ID to its resource name for the message, or throws
    // Resources.NotFoundException for an ID the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
