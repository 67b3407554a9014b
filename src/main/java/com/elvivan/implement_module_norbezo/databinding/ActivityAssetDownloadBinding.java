/*
 * Binds the activity_asset_download layout, exposing its LinearLayout root plus a FrameLayout and
 * a CustomTitleBar found by id. inflate builds the hierarchy and hands it to bind, which looks up
 * both children and throws when either is absent.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityAssetDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout spaceLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityAssetDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout spaceLayout, @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.spaceLayout = spaceLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the line below, so the returned view is always the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in order, spaceLayout then title_bar; if both are missing, the exception
    // reports spaceLayout because the block exits at the first null.
    missingId: {
      id = R.id.spaceLayout;
      FrameLayout spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityAssetDownloadBinding((LinearLayout) rootView, spaceLayout, titleBar);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact
    // resource that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
