/*
 * Binds the views of the item_animation layout to typed fields. inflate creates the layout and
 * hands its root to bind. bind treats the root itself as the container and looks up layoutAsset,
 * nameAsset and view_selected in that order. A binding is built only when all three are present;
 * otherwise an exception names the first missing id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ItemAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout layoutAsset;

  @NonNull
  public final TextView nameAsset;

  /**
   * Declared as a plain View, so any view class carrying the view_selected id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewSelected;

  private ItemAnimationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout layoutAsset, @NonNull TextView nameAsset,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.container = container;
    this.layoutAsset = layoutAsset;
    this.nameAsset = nameAsset;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from parent, while
    // the root, not parent, is the returned view.
    View root = inflater.inflate(R.layout.item_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The root doubles as the container and is cast before any id is set, so a root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.layoutAsset;
      RelativeLayout layoutAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      return new ItemAnimationBinding((LinearLayout) rootView, container, layoutAsset, nameAsset,
          viewSelected);
    }
    // id here is the last one tried, which is the one whose lookup returned null; getResourceName
    // renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
