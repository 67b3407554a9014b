/*
 * Gives typed access to the item_asset_caption_style row: a RelativeLayout root holding a TextView
 * and a marker view. inflate builds the tree, and bind looks up both children by id and returns a
 * holder whose fields never change.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAssetCaptionStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView captionStyleName;

  /**
   * Uses the same R.id.selectedItem as ItemAssetCaptionOutlineBinding; each lookup is scoped to
   * its own root, so the two layouts do not clash.
   */
  @NonNull
  public final View selectedItem;

  private ItemAssetCaptionStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView captionStyleName, @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionStyleName = captionStyleName;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the root gets the parent's
    // layout params and addView then adds it exactly once; true with a null parent throws.
    View root = inflater.inflate(R.layout.item_asset_caption_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.captionStyleName;
      // The assignment casts the found view, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      TextView captionStyleName = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleName == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      return new ItemAssetCaptionStyleBinding((RelativeLayout) rootView, captionStyleName,
          selectedItem);
    }
    // Reached only through a break; with captionStyleName present and selectedItem absent, id is
    // R.id.selectedItem and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
