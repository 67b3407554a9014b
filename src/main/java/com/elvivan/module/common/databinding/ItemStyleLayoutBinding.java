/*
 * Holds typed references to the six child views of item_style_layout, whose root is a
 * ConstraintLayout, so a screen can set the style image, tag, name, label and selection marks
 * directly. inflate builds the tree and passes it to bind. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws, so no field of a constructed binding is
 * null.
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
 * Binding for item_style_layout: the style image, tag, name and selection marks.
 */
public final class ItemStyleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final View selectedBorder;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvNormalLabel;

  private ItemStyleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelected,
      @NonNull AppCompatImageView ivStyle,
      @NonNull AppCompatImageView ivTag,
      @NonNull View selectedBorder,
      @NonNull AppCompatTextView tvName,
      @NonNull TextView tvNormalLabel) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivStyle = ivStyle;
    this.ivTag = ivTag;
    this.selectedBorder = selectedBorder;
    this.tvName = tvName;
    this.tvNormalLabel = tvNormalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; with true it would
    // return parent, and bind would search the wrong tree. When the caller asks for attachment,
    // the explicit addView below does it instead.
    View root = inflater.inflate(R.layout.item_style_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      // Worked case: if iv_selected and iv_style are found but iv_tag is not, id holds R.id.iv_tag
      // at the break, so the message names iv_tag.
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.iv_style;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.selected_border;
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_normal_label;
      TextView tvNormalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLabel == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast expects a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemStyleLayoutBinding((ConstraintLayout) rootView, ivSelected, ivStyle, ivTag, selectedBorder, tvName, tvNormalLabel);
    }
    // The block label and this local share a name but live in separate namespaces. getResourceName
    // turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
