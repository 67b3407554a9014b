/*
 * Inflates item_imagetoimage_layout, or binds an existing copy, and exposes its FrameLayout root,
 * two TextViews, two ImageViews and a RecyclerView. Both inflate overloads end in bind, the only
 * caller of the private constructor, so a binding exists only with all five views found. bind
 * throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;

/**
 * Binding for item_imagetoimage_layout: one template page: the template image, the user-photo strip and the make buttons.
 */
public final class ItemImagetoimageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView. The holder of the binding
   * must do that.
   */
  @NonNull
  public final RecyclerView rvUserImage;

  private ItemImagetoimageLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAction, @NonNull TextView btnConfirm, @NonNull ImageView ivClose, @NonNull ImageView ivImage, @NonNull RecyclerView rvUserImage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rvUserImage = rvUserImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only. attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_imagetoimage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagetoimageLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // iv_image is cast to ImageView here, to ImageFilterView in ItemAidmHotLayoutBinding and to
      // AppCompatImageView in ItemMakeartHaofuLayoutBinding. Each lookup is confined to its own
      // rootView.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_user_image;
      RecyclerView rvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (rvUserImage == null) {
        break missingId;
      }

      // All five views were found. The cast requires a FrameLayout root element.
      return new ItemImagetoimageLayoutBinding((FrameLayout) rootView, btnAction, btnConfirm, ivClose, ivImage, rvUserImage);
    }
    // Example: if iv_close is missing, btn_action and btn_confirm were found, id holds
    // R.id.iv_close, and iv_image and rv_user_image are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
