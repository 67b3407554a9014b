/*
 * Holds the root ConstraintLayout and the five ImageFilterView children imagePro1 to imagePro5 of
 * the item_home_tab layout. Callers either inflate the layout through the inflate overloads or
 * pass an existing view to bind. Both paths end in bind, which resolves every child before
 * building the binding. The root is kept private and returned by getRoot, while the five views are
 * public final fields set at construction.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imagePro1;

  @NonNull
  public final ImageFilterView imagePro2;

  @NonNull
  public final ImageFilterView imagePro3;

  @NonNull
  public final ImageFilterView imagePro4;

  @NonNull
  public final ImageFilterView imagePro5;

  /**
   * The constructor is private, so instances come only from bind after all five views are found.
   */
  private ItemHomeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imagePro1, @NonNull ImageFilterView imagePro2,
      @NonNull ImageFilterView imagePro3, @NonNull ImageFilterView imagePro4,
      @NonNull ImageFilterView imagePro5) {
    this.rootView = rootView;
    this.imagePro1 = imagePro1;
    this.imagePro2 = imagePro2;
    this.imagePro3 = imagePro3;
    this.imagePro4 = imagePro4;
    this.imagePro5 = imagePro5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can take layout parameters from it
    // while still returning the inflated root. The addView call then attaches the view when asked,
    // and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order from 1 to 5, and id is updated before each one. If image_pro_1 and
      // image_pro_2 exist but image_pro_3 does not, the break leaves id at image_pro_3 and the
      // message names that ID.
      id = R.id.image_pro_1;
      ImageFilterView imagePro1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro1 == null) {
        break missingId;
      }

      id = R.id.image_pro_2;
      ImageFilterView imagePro2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro2 == null) {
        break missingId;
      }

      id = R.id.image_pro_3;
      ImageFilterView imagePro3 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro3 == null) {
        break missingId;
      }

      id = R.id.image_pro_4;
      ImageFilterView imagePro4 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro4 == null) {
        break missingId;
      }

      id = R.id.image_pro_5;
      ImageFilterView imagePro5 = ViewBindings.findChildViewById(rootView, id);
      if (imagePro5 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root view is not a ConstraintLayout.
      return new ItemHomeTabBinding((ConstraintLayout) rootView, imagePro1, imagePro2, imagePro3,
          imagePro4, imagePro5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
