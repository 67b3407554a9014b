/*
 * Holds the views of the item_asset_download_filter row: a RelativeLayout root and eleven children
 * covering a cover area, a tip area with icon and text, a platform ProgressBar, name, size and
 * download labels, an adjust icon and a divider. The fields mirror ItemAssetDownloadPropsBinding's
 * except that the adjust icon takes the place of that class's type label, and the shared views use
 * the same ids. inflate builds the tree and bind fills every field or throws, naming the first id
 * it cannot find; afterwards the fields never change.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAssetDownloadFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView assetAdjust;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView tipIcon;

  /**
   * A platform ProgressBar, unlike the DownloadProgressBar held by ItemAssetDownloadBinding, so
   * code written against one of these fields cannot treat the other the same way.
   */
  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final RelativeLayout tipParent;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView tipText;

  /**
   * Typed as plain View, so any widget under v_line passes the lookup.
   */
  @NonNull
  public final View dividerLine;

  private ItemAssetDownloadFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView assetAdjust, @NonNull FrameLayout topContainer,
      @NonNull ImageView coverImage, @NonNull ImageView tipIcon,
      @NonNull ProgressBar downloadProgressBar, @NonNull RelativeLayout tipParent,
      @NonNull TextView downloadText, @NonNull TextView nameText, @NonNull TextView sizeText,
      @NonNull TextView tipText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.assetAdjust = assetAdjust;
    this.topContainer = topContainer;
    this.coverImage = coverImage;
    this.tipIcon = tipIcon;
    this.downloadProgressBar = downloadProgressBar;
    this.tipParent = tipParent;
    this.downloadText = downloadText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.tipText = tipText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the inflater has no parent
    // to build the root's layout params from and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is requested, so the root gets the parent's layout
    // params and addView adds it once; requesting attachment with a null parent throws.
    View root = inflater.inflate(R.layout.item_asset_download_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the earliest,
      // starting with asset_adjust.
      id = R.id.asset_adjust;
      ImageView assetAdjust = ViewBindings.findChildViewById(rootView, id);
      if (assetAdjust == null) {
        break missingId;
      }

      // Field names drop the id prefixes, fl_top_container becoming topContainer and iv_cover
      // becoming coverImage, so search the layout by id when renaming.
      id = R.id.fl_top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.pb_download_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_tip_parent;
      RelativeLayout tipParent = ViewBindings.findChildViewById(rootView, id);
      if (tipParent == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children are found; a root of another class
      // throws ClassCastException, not the missing-view error.
      return new ItemAssetDownloadFilterBinding((RelativeLayout) rootView, assetAdjust,
          topContainer, coverImage, tipIcon, downloadProgressBar, tipParent, downloadText, nameText,
          sizeText, tipText, dividerLine);
    }
    // For example, if every id through tv_size resolves but tv_tip does not, id is R.id.tv_tip and
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
