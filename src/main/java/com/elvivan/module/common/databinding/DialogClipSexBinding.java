/*
 * Inflates dialog_clip_sex and binds its six required child views to final fields, with the
 * LinearLayout root reachable through getRoot. Every instance comes from bind, which checks the
 * ids in declaration order. It either builds a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for dialog_clip_sex: the sex picker for the clipped video.
 */
public final class DialogClipSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * optionSexOne and checkSexOne, like the Two pair, are separate views. Nothing in this class
   * links an option to its check image, so the caller must keep any selection state.
   */
  @NonNull
  public final LinearLayout optionSexOne;

  @NonNull
  public final ImageView checkSexOne;

  @NonNull
  public final LinearLayout optionSexTwo;

  @NonNull
  public final ImageView checkSexTwo;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Only bind calls this, after all six lookups have produced non-null views.
   */
  private DialogClipSexBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull LinearLayout optionSexOne, @NonNull ImageView checkSexOne, @NonNull LinearLayout optionSexTwo, @NonNull ImageView checkSexTwo, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.optionSexOne = optionSexOne;
    this.checkSexOne = checkSexOne;
    this.optionSexTwo = optionSexTwo;
    this.checkSexTwo = checkSexTwo;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClipSexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClipSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the inflated root. addView below does the
    // attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clip_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, otherwise the cast in the return statement throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static DialogClipSexBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.option_sex_one;
      LinearLayout optionSexOne = ViewBindings.findChildViewById(rootView, id);
      if (optionSexOne == null) {
        break missingId;
      }

      id = R.id.check_sex_one;
      ImageView checkSexOne = ViewBindings.findChildViewById(rootView, id);
      if (checkSexOne == null) {
        break missingId;
      }

      id = R.id.option_sex_two;
      LinearLayout optionSexTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionSexTwo == null) {
        break missingId;
      }

      id = R.id.check_sex_two;
      ImageView checkSexTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkSexTwo == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogClipSexBinding((LinearLayout) rootView, btnClose, optionSexOne, checkSexOne, optionSexTwo, checkSexTwo, btnConfirm);
    }
    // Example: if check_sex_two is the missing view, the four earlier lookups succeed, id is
    // R.id.check_sex_two, and the message ends with id/check_sex_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
