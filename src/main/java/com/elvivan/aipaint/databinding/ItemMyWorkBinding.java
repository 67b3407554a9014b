/*
 * Gives typed access to the item_my_work layout: a root ConstraintLayout with itemCheckbox,
 * maskView, workImage, workSubTitle and workTitle. bind is the only place where views are
 * resolved; both inflate overloads just build the view tree and delegate to it. Each required
 * child is searched for under the root in a fixed order. The first one absent stops the search and
 * produces a NullPointerException carrying its resource name.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCheckbox;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final RoundImageView workImage;

  @NonNull
  public final AppCompatTextView workSubTitle;

  @NonNull
  public final AppCompatTextView workTitle;

  /**
   * The constructor is private; its arguments come from bind, which has already checked every one
   * for null.
   */
  private ItemMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCheckbox, @NonNull ConstraintLayout rootContainer,
      @NonNull View maskView, @NonNull RoundImageView workImage,
      @NonNull AppCompatTextView workSubTitle, @NonNull AppCompatTextView workTitle) {
    this.rootView = rootView;
    this.itemCheckbox = itemCheckbox;
    this.rootContainer = rootContainer;
    this.maskView = maskView;
    this.workImage = workImage;
    this.workSubTitle = workSubTitle;
    this.workTitle = workTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching is done by addView, so the
    // returned view is the inflated root; attachToParent true with a null parent throws at that
    // call.
    View root = inflater.inflate(R.layout.item_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_checkbox;
      ConstraintLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // This is the same object as rootView under a second name. It needs no lookup, so id stays
      // at item_checkbox until the next step.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.work_image;
      RoundImageView workImage = ViewBindings.findChildViewById(rootView, id);
      if (workImage == null) {
        break missingId;
      }

      id = R.id.work_sub_title;
      AppCompatTextView workSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (workSubTitle == null) {
        break missingId;
      }

      id = R.id.work_title;
      AppCompatTextView workTitle = ViewBindings.findChildViewById(rootView, id);
      if (workTitle == null) {
        break missingId;
      }

      return new ItemMyWorkBinding((ConstraintLayout) rootView, itemCheckbox, rootContainer,
          maskView, workImage, workSubTitle, workTitle);
    }
    // getResourceName turns the failing int ID into a name of the form package:id/entry, for
    // example ending in id/work_sub_title when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
