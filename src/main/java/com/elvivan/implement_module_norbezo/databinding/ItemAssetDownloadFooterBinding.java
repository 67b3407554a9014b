/*
 * Binds the item_asset_download_footer row, a RelativeLayout root with a FrameLayout child and a
 * LinearLayout child exposed as loadFailTips and loadLayout. inflate produces the tree and bind
 * resolves both children, returning a holder with fixed fields or throwing with the first missing
 * id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAssetDownloadFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadFailTips;

  @NonNull
  public final LinearLayout loadLayout;

  private ItemAssetDownloadFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout loadFailTips, @NonNull LinearLayout loadLayout) {
    this.rootView = rootView;
    this.loadFailTips = loadFailTips;
    this.loadLayout = loadLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated alone and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params; the addView below
    // attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_asset_download_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDownloadFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.loadFailTips;
      FrameLayout loadFailTips = ViewBindings.findChildViewById(rootView, id);
      if (loadFailTips == null) {
        break missingId;
      }

      // Checked second, so if both children are absent the error names loadFailTips, not
      // loadLayout.
      id = R.id.loadLayout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      // The two children have unrelated classes, so passing them in swapped order would not
      // compile.
      return new ItemAssetDownloadFooterBinding((RelativeLayout) rootView, loadFailTips,
          loadLayout);
    }
    // For example, with loadFailTips found and loadLayout absent, id is R.id.loadLayout here and
    // its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
