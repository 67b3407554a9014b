/*
 * Gives typed access to five child views of a person tile under a FrameLayout root. Inflation ends
 * in bind, which looks up the children by ID in declaration order. It returns the binding once all
 * five are found; otherwise it throws a NullPointerException naming the first ID that was missing.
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
 * Binding for item_personlist_layout: the hot person picture and title with its selected background and mark.
 */
public final class ItemPersonlistLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain View, so any view class under view_unselected satisfies the lookup.
   */
  @NonNull
  public final View viewUnselected;

  @NonNull
  public final View viewSelectedBg;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ImageView viewSelectedMark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the resolved views, in field order.
   */
  private ItemPersonlistLayoutBinding(@NonNull FrameLayout rootView, @NonNull View viewUnselected, @NonNull View viewSelectedBg, @NonNull AppCompatImageView ivImage, @NonNull ImageView viewSelectedMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.viewUnselected = viewUnselected;
    this.viewSelectedBg = viewSelectedBg;
    this.ivImage = ivImage;
    this.viewSelectedMark = viewSelectedMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params apply and the tile stays detached.
   */
  @NonNull
  public static ItemPersonlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_personlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonlistLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // The lookup order follows field declaration, not ID name. For example, with view_selected_bg
    // absent, view_unselected resolves, id is R.id.view_selected_bg at the break, and iv_image
    // onward is skipped.
    missingId: {
      id = R.id.view_unselected;
      View viewUnselected = ViewBindings.findChildViewById(rootView, id);
      if (viewUnselected == null) {
        break missingId;
      }

      id = R.id.view_selected_bg;
      View viewSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.view_selected_mark;
      ImageView viewSelectedMark = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five children exist; the cast requires a FrameLayout root.
      return new ItemPersonlistLayoutBinding((FrameLayout) rootView, viewUnselected, viewSelectedBg, ivImage, viewSelectedMark, tvTitle);
    }
    // Turns the failed ID into its resource name for the message; an unknown ID makes this call
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
