/*
 * Holds the views of activity_magic_txt after inflation, with a ConstraintLayout as root and four
 * required children. inflate delegates to bind, and bind walks the IDs in declared order, stopping
 * at the first absent one and throwing with its resource name, so a returned object never carries
 * a null field.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;

/**
 * Binding for activity_magic_txt: the pager of magic-text works, the text input and the make button.
 */
public final class ActivityMagicTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvMake;

  /**
   * Takes views already found and null-checked in bind; it copies the references and does no
   * lookup of its own.
   */
  private ActivityMagicTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull AppCompatImageView ivBack,
      @NonNull EditText editText,
      @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.ivBack = ivBack;
    this.editText = editText;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagicTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagicTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets the root get parent-specific layout
    // params; the separate addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_magic_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagicTxtBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The found view is cast to AppCompatImageView on assignment, so an iv_back of another class
      // throws ClassCastException here.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      return new ActivityMagicTxtBinding((ConstraintLayout) rootView, viewPager, ivBack, editText, tvMake);
    }
    // Resolving the name only after the block keeps the lookup path free of resource reads when
    // all views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
