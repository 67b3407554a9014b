/*
 * Inflates or binds xpopup_hot_select_layout and holds its LinearLayout root with a close
 * TextView, a RecyclerView and a refresh TextView found by id. Bind is the one constructor path,
 * so an instance exists only when all three are present; otherwise it throws naming the first
 * absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_hot_select_layout: the retain offer with hot picks.
 */
public final class XpopupHotSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  /**
   * Only found and stored; no adapter, layout manager or data is attached by this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshButton;

  private XpopupHotSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull RecyclerView recyclerView, @NonNull TextView refreshButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupHotSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHotSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view this layout's root, so bind
    // receives the right tree; attaching is then one addView.
    View root = inflater.inflate(R.layout.xpopup_hot_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHotSelectLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view is an id name shared with another layout here, but the lookup only searches
      // under rootView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      return new XpopupHotSelectLayoutBinding((LinearLayout) rootView, closeButton, recyclerView, refreshButton);
    }
    // If refresh_button is the only absent view, close_button and recycler_view were found and the
    // message names refresh_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
