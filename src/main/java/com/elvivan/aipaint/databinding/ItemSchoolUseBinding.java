/*
 * Binds the item_school_use layout, exposing its image ImageFilterView and the txtDes and txtTitle
 * TextView children under a root ConstraintLayout. Both inflate overloads end in bind, which finds
 * the three children by ID and builds the binding only when all of them are present.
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

public final class ItemSchoolUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTitle;

  private ItemSchoolUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView image,
      @NonNull TextView txtDes, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.txtDes = txtDes;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout's own root for bind.
    // addView attaches it afterwards when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolUseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order image, txt_des, txt_title. id holds the ID of the lookup that just
    // ran, so if txt_des is absent the exception names txt_des.
    missingId: {
      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txt_des;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemSchoolUseBinding((ConstraintLayout) rootView, image, txtDes, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This throw is reached only through a break, since the normal path through the labeled block
    // returns the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
