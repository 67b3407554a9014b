/*
 * Binds the item_preview_template layout, keeping its root ConstraintLayout and five children: the
 * ImageFilterView fields imageGou, imageView and imageViewSelect, and the TextView fields
 * txtBlackCover and txtName. inflate builds the view tree from the layout, and bind resolves the
 * children by ID. Either entry point yields a fully populated binding or throws an exception. All
 * five children are required, and none is left null.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemPreviewTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageGou;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final ImageFilterView imageViewSelect;

  @NonNull
  public final TextView txtBlackCover;

  @NonNull
  public final TextView txtName;

  private ItemPreviewTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageGou, @NonNull ImageFilterView imageView,
      @NonNull ImageFilterView imageViewSelect, @NonNull TextView txtBlackCover,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageGou = imageGou;
    this.imageView = imageView;
    this.imageViewSelect = imageViewSelect;
    this.txtBlackCover = txtBlackCover;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, is returned for bind.
    // Attaching is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_preview_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup and breaks out on null. The break skips the
    // constructor and lands on the throw, which therefore reports the last ID written, the first
    // one missing.
    missingId: {
      id = R.id.image_gou;
      ImageFilterView imageGou = ViewBindings.findChildViewById(rootView, id);
      if (imageGou == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_select;
      ImageFilterView imageViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelect == null) {
        break missingId;
      }

      id = R.id.txt_black_cover;
      TextView txtBlackCover = ViewBindings.findChildViewById(rootView, id);
      if (txtBlackCover == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null views. The cast of
      // rootView throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemPreviewTemplateBinding((ConstraintLayout) rootView, imageGou, imageView,
          imageViewSelect, txtBlackCover, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
