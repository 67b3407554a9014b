/*
 * Binds the item_mine_header_image layout: a root ConstraintLayout plus image, itemCheckbox,
 * maskView and mutiltTxt, each found by ID under the root. inflate creates the view tree and hands
 * it to bind, which checks each required child in turn and throws a NullPointerException naming
 * the first missing ID. rootContainer is not a separate child but the root itself, so getRoot and
 * rootContainer return the same object.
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

public final class ItemMineHeaderImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ConstraintLayout itemCheckbox;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View maskView;

  @NonNull
  public final TextView mutiltTxt;

  private ItemMineHeaderImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull ConstraintLayout itemCheckbox,
      @NonNull ConstraintLayout rootContainer, @NonNull View maskView,
      @NonNull TextView mutiltTxt) {
    this.rootView = rootView;
    this.image = image;
    this.itemCheckbox = itemCheckbox;
    this.rootContainer = rootContainer;
    this.maskView = maskView;
    this.mutiltTxt = mutiltTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given,
    // so bind receives the ConstraintLayout. If attachToParent is true and parent is null, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.item_mine_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeaderImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_checkbox;
      // The generic lookup casts to the declared type. A view with this ID that is not a
      // ConstraintLayout therefore throws a ClassCastException here instead of being treated as
      // missing.
      ConstraintLayout itemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckbox == null) {
        break missingId;
      }

      // There is no lookup and no null check because this reuses the root. id keeps its previous
      // value, so a failure is never reported for rootContainer.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mutilt_txt;
      TextView mutiltTxt = ViewBindings.findChildViewById(rootView, id);
      if (mutiltTxt == null) {
        break missingId;
      }

      return new ItemMineHeaderImageBinding((ConstraintLayout) rootView, image, itemCheckbox,
          rootContainer, maskView, mutiltTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
