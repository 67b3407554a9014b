/*
 * Binds the views of the item_asset_caption_font layout: a RelativeLayout root with a cover image,
 * a CircleProgressBar, a download button, a download shadow and a selection marker. Both inflate
 * overloads end in bind, which searches for the five ids in the order the fields are declared. It
 * builds the binding only when every one is found. The first missing id stops the search and is
 * reported by its resource name in a NullPointerException.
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
import com.elvivan.implement_module_norbezo.meis.edit.view.CircleProgressBar;

public final class ItemAssetCaptionFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView captionFontAssetCover;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ImageView downloadAssetButton;

  /**
   * downloadShadow and selectedItem are declared as plain View, so their lookups accept any view
   * class.
   */
  @NonNull
  public final View downloadShadow;

  @NonNull
  public final View selectedItem;

  private ItemAssetCaptionFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView captionFontAssetCover, @NonNull CircleProgressBar circleProgressBar,
      @NonNull ImageView downloadAssetButton, @NonNull View downloadShadow,
      @NonNull View selectedItem) {
    this.rootView = rootView;
    this.captionFontAssetCover = captionFontAssetCover;
    this.circleProgressBar = circleProgressBar;
    this.downloadAssetButton = downloadAssetButton;
    this.downloadShadow = downloadShadow;
    this.selectedItem = selectedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; parent only supplies layout params
    // here, and the root is added to it below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_asset_caption_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetCaptionFontBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Searched first, so whenever the cover is among the absent views, the exception names
      // captionFontAssetCover.
      id = R.id.captionFontAssetCover;
      ImageView captionFontAssetCover = ViewBindings.findChildViewById(rootView, id);
      if (captionFontAssetCover == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadAssetButton;
      ImageView downloadAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadAssetButton == null) {
        break missingId;
      }

      id = R.id.downloadShadow;
      View downloadShadow = ViewBindings.findChildViewById(rootView, id);
      if (downloadShadow == null) {
        break missingId;
      }

      id = R.id.selectedItem;
      // Declared as View here, though the same id is bound as an ImageView in the caption color
      // binding; each binding checks only against its own field type.
      View selectedItem = ViewBindings.findChildViewById(rootView, id);
      if (selectedItem == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups, so a root that is not a
      // RelativeLayout passes the search and then fails here with ClassCastException.
      return new ItemAssetCaptionFontBinding((RelativeLayout) rootView, captionFontAssetCover,
          circleProgressBar, downloadAssetButton, downloadShadow, selectedItem);
    }
    // id still holds the value set just before the failed lookup; for example, a layout lacking
    // only downloadShadow yields a message ending in id/downloadShadow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
