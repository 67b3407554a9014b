/*
 * Wraps one inflated item_asset_caption_outline layout, keeping its RelativeLayout root and three
 * child views as final fields so callers reach them without repeated id lookups. Both inflate
 * overloads build the view tree and hand the root to bind. bind finds each child by id in a fixed
 * order, then either constructs the holder or throws, naming the first id it could not find. Field
 * values never change after construction, so a holder stays tied to the one tree it was bound
 * from.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.view.RoundColorView;

public final class ItemAssetCaptionOutlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigning the lookup result to a RoundColorView casts it, so a different view class under this
   * id throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundColorView captionOutlineColor;

  @NonNull
  public final ImageView captionOutlineNoColor;

  /**
   * Typed as plain View, so any widget placed under selectedItem satisfies the lookup.
   */
  @NonNull
  public final View selectedItem;

  private ItemAssetCaptionOutlineBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundColorView captionOutlineColor, @NonNull ImageView captionOutlineNoColor,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionOutlineColor = captionOutlineColor;
    this.captionOutlineNoColor = captionOutlineNoColor;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // without attaching; attaching happens below only on request, and requesting it with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_asset_caption_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionOutlineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.captionOutlineColor;
      RoundColorView captionOutlineColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineColor == null) {
        break missingId;
      }

      id = R.id.captionOutlineNoColor;
      ImageView captionOutlineNoColor = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineNoColor == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root of another class throws
      // ClassCastException here, not the missing-view error.
      return new ItemAssetCaptionOutlineBinding((RelativeLayout) rootView, captionOutlineColor,
          captionOutlineNoColor, selectedItem);
    }
    // id still holds the last id tried: if captionOutlineColor is found but captionOutlineNoColor
    // is not, the message carries captionOutlineNoColor's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
