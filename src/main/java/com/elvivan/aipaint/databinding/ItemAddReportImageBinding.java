/*
 * Inflates or wraps the item_add_report_image layout and keeps typed references to its FrameLayout
 * root and its single image child. Both inflate overloads end in bind. bind looks the child up by
 * id once, and if the child is missing it throws an exception that names the id. So the fields are
 * set only in the constructor, and no holder exists with a null view.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.aipaint.R;

/**
 * Binding for item_add_report_image: addReportImage.
 */
public final class ItemAddReportImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView addReportImage;

  private ItemAddReportImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView addReportImage) {
    this.rootView = rootView;
    this.addReportImage = addReportImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params have no parent to resolve against,
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the item root rather than the parent, and bind
    // receives the item root. Attaching is then done by hand on the next line.
    View root = inflater.inflate(R.layout.item_add_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddReportImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_report_image;
      AppCompatImageView addReportImage = ViewBindings.findChildViewById(rootView, id);
      if (addReportImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemAddReportImageBinding((FrameLayout) rootView, addReportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
