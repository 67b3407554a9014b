/*
 * Gives typed access to item_home_hori_tab, a LinearLayout root with an image and a title text.
 * Lookups run image first, then title, and the holder is built only when both exist. Both inflate
 * overloads route through bind, so the checks are the same whether a view is inflated fresh or
 * reused.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for item_home_hori_tab: one jingang entry, an icon over its title.
 */
public final class ItemHomeHoriTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tabImage;

  @NonNull
  public final TextView tabTitle;

  private ItemHomeHoriTabBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView tabImage, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabImage = tabImage;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHoriTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHoriTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind gets the tab root and not the parent; attaching, if asked
    // for, is a separate step.
    View root = inflater.inflate(R.layout.item_home_hori_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHoriTabBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      id = R.id.tab_image;
      AppCompatImageView tabImage = ViewBindings.findChildViewById(rootView, id);
      if (tabImage == null) {
        break missingId;
      }

      // This check runs only after tab_image resolved, so if both views are absent the exception
      // names tab_image, not tab_title.
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout and throws ClassCastException
      // for any other root type.
      return new ItemHomeHoriTabBinding((LinearLayout) rootView, tabImage, tabTitle);
    }
    // Turns the failing id back into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
