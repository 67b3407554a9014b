/*
 * Inflates item_aidm_hot_layout, or binds an existing copy of it, and exposes its LinearLayout
 * root with one ImageFilterView and two TextViews. Both inflate overloads lead to bind, the only
 * path to the private constructor, so every field is non-null once a binding exists. A missing id
 * makes bind throw a NullPointerException that names it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_aidm_hot_layout: ivImage, tvTitle, tvCount.
 */
public final class ItemAidmHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCount;

  private ItemAidmHotLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aidm_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this variable names the
    // view that was not found. Ids after it are never searched.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The assignment casts to ImageFilterView, so a view with iv_image of another class throws
      // ClassCastException on this line.
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ItemAidmHotLayoutBinding((LinearLayout) rootView, ivImage, tvTitle, tvCount);
    }
    // Example: if only tv_count is missing, id holds R.id.tv_count and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
