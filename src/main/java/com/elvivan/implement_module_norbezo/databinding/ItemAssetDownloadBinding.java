/*
 * Binds the item_asset_download row, exposing its RelativeLayout root plus eight children: a cover
 * image with its container and a type icon, three text labels, a Button and a DownloadProgressBar.
 * Callers go through either inflate overload, which passes the new root to bind. bind resolves all
 * eight ids in a fixed order and constructs the holder only when each is present, otherwise it
 * throws naming the first absent id. The fields are final, so one holder serves one view tree for
 * its whole life.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import me.charity.core.frame.RoundImageView;
import com.elvivan.implement_module_norbezo.meis.edit.view.DownloadProgressBar;

public final class ItemAssetDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView assetCover;

  /**
   * A RelativeLayout nested beneath the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout assetCoverLayout;

  @NonNull
  public final ImageView assetCoverType;

  @NonNull
  public final TextView assetName;

  @NonNull
  public final TextView assetRatio;

  @NonNull
  public final TextView assetSize;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final DownloadProgressBar downloadProgressBar;

  private ItemAssetDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView assetCover, @NonNull RelativeLayout assetCoverLayout,
      @NonNull ImageView assetCoverType, @NonNull TextView assetName, @NonNull TextView assetRatio,
      @NonNull TextView assetSize, @NonNull Button downloadButton,
      @NonNull DownloadProgressBar downloadProgressBar) {
    this.rootView = rootView;
    this.assetCover = assetCover;
    this.assetCoverLayout = assetCoverLayout;
    this.assetCoverType = assetCoverType;
    this.assetName = assetName;
    this.assetRatio = assetRatio;
    this.assetSize = assetSize;
    this.downloadButton = downloadButton;
    this.downloadProgressBar = downloadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, which the ViewBinding interface allows as a
    // covariant return, so callers need no cast for layout-specific calls.
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root; the
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_asset_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.assetCover;
      RoundImageView assetCover = ViewBindings.findChildViewById(rootView, id);
      if (assetCover == null) {
        break missingId;
      }

      id = R.id.assetCoverLayout;
      // The lookup searches beneath rootView, so this nested container is found wherever it sits
      // in the tree.
      RelativeLayout assetCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (assetCoverLayout == null) {
        break missingId;
      }

      // The field is named assetCoverType but the id is assetCover_type_image; search the layout
      // by id, not by field name, when changing it.
      id = R.id.assetCover_type_image;
      ImageView assetCoverType = ViewBindings.findChildViewById(rootView, id);
      if (assetCoverType == null) {
        break missingId;
      }

      id = R.id.assetName;
      TextView assetName = ViewBindings.findChildViewById(rootView, id);
      if (assetName == null) {
        break missingId;
      }

      id = R.id.assetRatio;
      TextView assetRatio = ViewBindings.findChildViewById(rootView, id);
      if (assetRatio == null) {
        break missingId;
      }

      id = R.id.assetSize;
      TextView assetSize = ViewBindings.findChildViewById(rootView, id);
      if (assetSize == null) {
        break missingId;
      }

      id = R.id.download_button;
      // A different view class under download_button, such as an ImageView, fails the implicit
      // cast to Button with ClassCastException rather than the missing-view exception.
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      DownloadProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; three of them are TextViews, so
      // swapping those still compiles but binds the wrong labels.
      return new ItemAssetDownloadBinding((RelativeLayout) rootView, assetCover, assetCoverLayout,
          assetCoverType, assetName, assetRatio, assetSize, downloadButton, downloadProgressBar);
    }
    // If, say, the first seven ids resolve and downloadProgressBar does not, id equals
    // R.id.downloadProgressBar here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
