/*
 * Gives typed access to six child views of a style tile under a ConstraintLayout root. The inflate
 * overloads build the tree and hand it to bind. bind resolves each child by ID in declaration
 * order and returns a binding only if all six exist. Otherwise it throws a NullPointerException
 * naming the first missing ID, and callers then drive the selection views through the public
 * fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_new_style_layout: the style image, tag, title and selection marks.
 */
public final class ItemNewStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under selected_frame satisfies the lookup.
   */
  @NonNull
  public final View selectedFrame;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final AppCompatImageView styleImage;

  @NonNull
  public final AppCompatImageView tagImage;

  /**
   * Typed as AppCompatTextView, so the view under title_text must be of a compatible class.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView unselectedLabel;

  /**
   * Stores the resolved views in field order and does no checking.
   */
  private ItemNewStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View selectedFrame,
      @NonNull AppCompatImageView selectedIcon,
      @NonNull AppCompatImageView styleImage,
      @NonNull AppCompatImageView tagImage,
      @NonNull AppCompatTextView titleText,
      @NonNull TextView unselectedLabel) {
    this.rootView = rootView;
    this.selectedFrame = selectedFrame;
    this.selectedIcon = selectedIcon;
    this.styleImage = styleImage;
    this.tagImage = tagImage;
    this.titleText = titleText;
    this.unselectedLabel = unselectedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment.
   */
  @NonNull
  public static ItemNewStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. When attachToParent is true, addView below
    // runs and parent must not be null.
    View root = inflater.inflate(R.layout.item_new_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStyleLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // Example: if tag_image is missing, selected_frame, selected_icon and style_image resolve, id
    // holds R.id.tag_image at the break, and title_text and unselected_label are not searched.
    missingId: {
      id = R.id.selected_frame;
      View selectedFrame = ViewBindings.findChildViewById(rootView, id);
      if (selectedFrame == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      AppCompatImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.style_image;
      AppCompatImageView styleImage = ViewBindings.findChildViewById(rootView, id);
      if (styleImage == null) {
        break missingId;
      }

      id = R.id.tag_image;
      AppCompatImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unselected_label;
      TextView unselectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (unselectedLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemNewStyleLayoutBinding((ConstraintLayout) rootView, selectedFrame, selectedIcon, styleImage, tagImage, titleText, unselectedLabel);
    }
    // Maps the failed ID to its resource name for the message, or throws
    // Resources.NotFoundException if the resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
