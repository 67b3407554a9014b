/*
 * Gives typed access to the views of the asset_download_list_fragment layout, rooted in a
 * RelativeLayout. Both inflate overloads create the tree and delegate to bind, and bind alone can
 * wrap a tree that already exists. bind resolves eight ids one after another and stops at the
 * first one that is missing, throwing with its resource name. Nothing is looked up again after
 * construction, because every field is final and set once. Replacing a view in the tree after
 * binding therefore leaves the old reference in place.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class AssetDownloadListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView assetRecyclerviewList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout loadFailedLayout;

  @NonNull
  public final LinearLayout preloadingLayout;

  @NonNull
  public final Button reloadAsset;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  private AssetDownloadListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView assetRecyclerviewList, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout loadFailedLayout,
      @NonNull LinearLayout preloadingLayout, @NonNull Button reloadAsset,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.assetRecyclerviewList = assetRecyclerviewList;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.loadFailedLayout = loadFailedLayout;
    this.preloadingLayout = preloadingLayout;
    this.reloadAsset = reloadAsset;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root's own layout_ attributes are not turned
    // into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetDownloadListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true, inflate would hand back the parent, and the cast in
    // bind would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.asset_download_list_fragment, parent, false);
    // Needs a non-null parent whenever this flag is true, since there is no null check before
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetDownloadListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.asset_recyclerviewList;
      RecyclerView assetRecyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (assetRecyclerviewList == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.loadFailedLayout;
      LinearLayout loadFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadFailedLayout == null) {
        break missingId;
      }

      id = R.id.preloadingLayout;
      LinearLayout preloadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (preloadingLayout == null) {
        break missingId;
      }

      id = R.id.reloadAsset;
      // The generic lookup is checked against Button at this assignment, so a different widget
      // under reloadAsset throws a ClassCastException, not the missing-view exception.
      Button reloadAsset = ViewBindings.findChildViewById(rootView, id);
      if (reloadAsset == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The views are passed in the same order the constructor declares them; the root must be a
      // RelativeLayout or this cast throws.
      return new AssetDownloadListFragmentBinding((RelativeLayout) rootView, assetRecyclerviewList,
          etSearch, llSearch, loadFailedLayout, preloadingLayout, reloadAsset, swipeRefreshLayout,
          tvCancel);
    }
    // id is whatever was last assigned before the break. If et_search is missing, ll_search and
    // the later ids are never looked up, and the message names et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
