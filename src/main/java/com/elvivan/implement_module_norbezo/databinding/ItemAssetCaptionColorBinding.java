/*
 * Binds the views of the item_asset_caption_color layout, a RelativeLayout root holding
 * captionColor and selectedItem. bind looks up both by id in that order and returns a binding only
 * if both exist. Otherwise it throws with the first missing id. No field refers to the root, so
 * getRoot is the only way to reach it.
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

public final class ItemAssetCaptionColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundColorView, so bind only succeeds if the view with the captionColor id is of that
   * class.
   */
  @NonNull
  public final RoundColorView captionColor;

  @NonNull
  public final ImageView selectedItem;

  private ItemAssetCaptionColorBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundColorView captionColor, @NonNull ImageView selectedItem) {
    this.rootView = rootView;
    this.captionColor = captionColor;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; the root is added to parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_caption_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionColorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.captionColor;
      RoundColorView captionColor = ViewBindings.findChildViewById(rootView, id);
      if (captionColor == null) {
        break missingId;
      }

      // The selectedItem id is also used by the caption font binding, where it is bound as a plain
      // View; here the layout must supply an ImageView.
      id = R.id.selectedItem;
      ImageView selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a RelativeLayout passes
      // the search and then fails here with ClassCastException.
      return new ItemAssetCaptionColorBinding((RelativeLayout) rootView, captionColor,
          selectedItem);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
