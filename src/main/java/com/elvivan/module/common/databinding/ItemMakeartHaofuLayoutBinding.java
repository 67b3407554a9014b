/*
 * Inflates item_makeart_haofu_layout, or binds an existing copy, and exposes its LinearLayout root
 * and one AppCompatImageView. Both inflate overloads end in bind, which builds the binding only
 * once iv_image is found. If it is not found, bind throws a NullPointerException naming that id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_makeart_haofu_layout: the aspect image.
 */
public final class ItemMakeartHaofuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  private ItemMakeartHaofuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeartHaofuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent LayoutParams. The caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeartHaofuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_makeart_haofu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeartHaofuLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The assignment casts to AppCompatImageView, so a view under iv_image of an unrelated class
      // throws ClassCastException here.
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemMakeartHaofuLayoutBinding((LinearLayout) rootView, ivImage);
    }
    // With a single lookup, any failure here names iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
