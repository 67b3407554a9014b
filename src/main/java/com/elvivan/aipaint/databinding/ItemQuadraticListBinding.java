/*
 * Binds the item_quadratic_list layout, giving typed fields for its icon ImageView, image
 * ImageFilterView, title TextView and video VideoView under a root ConstraintLayout. The inflate
 * overloads create the view tree and pass it to bind. bind finds the four children by ID in that
 * order and builds the binding only when all of them exist.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ItemQuadraticListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView video;

  private ItemQuadraticListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageFilterView image, @NonNull TextView title, @NonNull VideoView video) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuadraticListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuadraticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use it for layout parameters while
    // returning the layout root. The addView call below attaches only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_quadratic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuadraticListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If icon is found but image is not, the break exits with id still set to the image ID, so
      // the message names image rather than icon.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemQuadraticListBinding((ConstraintLayout) rootView, icon, image, title, video);
    }
    // This NullPointerException, carrying the resource name, reports a layout that lacks a
    // required child. A found view of the wrong type raises a ClassCastException at its assignment
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
