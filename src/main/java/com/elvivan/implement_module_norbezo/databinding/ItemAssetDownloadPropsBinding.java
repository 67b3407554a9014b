/*
 * Wraps the item_asset_download_props row: a RelativeLayout root and eleven children covering a
 * cover area, a tip area, a platform ProgressBar, four text labels of row content plus a type
 * label, and a divider. Its id set matches ItemAssetDownloadFilterBinding's except that tv_type is
 * bound here where that class binds asset_adjust. Either inflate overload inflates the layout and
 * hands the root to bind, which looks up every child in a fixed order and builds the holder only
 * when all are present. The holder keeps no other state and stays tied to the one tree it was
 * bound from.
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

public final class ItemAssetDownloadPropsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView tipIcon;

  /**
   * A platform ProgressBar, not the DownloadProgressBar used by ItemAssetDownloadBinding.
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
   * Bound from tv_type; it is the one child absent from ItemAssetDownloadFilterBinding.
   */
  @NonNull
  public final TextView typeText;

  @NonNull
  public final View dividerLine;

  private ItemAssetDownloadPropsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout topContainer, @NonNull ImageView coverImage, @NonNull ImageView tipIcon,
      @NonNull ProgressBar downloadProgressBar, @NonNull RelativeLayout tipParent,
      @NonNull TextView downloadText, @NonNull TextView nameText, @NonNull TextView sizeText,
      @NonNull TextView tipText, @NonNull TextView typeText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.coverImage = coverImage;
    this.tipIcon = tipIcon;
    this.downloadProgressBar = downloadProgressBar;
    this.tipParent = tipParent;
    this.downloadText = downloadText;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.tipText = tipText;
    this.typeText = typeText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object bind received, typed as RelativeLayout through a covariant
    // return so no cast is needed.
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_asset_download_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadPropsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // fl_top_container is tried first here, while the filter binding tries asset_adjust first,
      // so which missing id gets reported depends on each class's own order.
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

      // tv_type comes late in the order, so if it alone is absent, nine lookups have already
      // succeeded before the break.
      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // A plain View field, so any widget under v_line is accepted.
      id = R.id.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; downloadText, nameText, sizeText, tipText
      // and typeText are all TextViews, so swapping any of them compiles but binds the wrong
      // label.
      return new ItemAssetDownloadPropsBinding((RelativeLayout) rootView, topContainer, coverImage,
          tipIcon, downloadProgressBar, tipParent, downloadText, nameText, sizeText, tipText,
          typeText, dividerLine);
    }
    // If only tv_type is missing, id is R.id.tv_type here and the message ends with its resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
