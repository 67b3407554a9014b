/*
 * Binds the item_report_image layout: a root ConstraintLayout holding removeReportImage, an
 * AppCompatImageView, and reportImage, a RoundImageView. inflate creates the views, and bind
 * resolves both children by ID. It throws a NullPointerException with the resource name of the
 * first one absent.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView removeReportImage;

  @NonNull
  public final RoundImageView reportImage;

  private ItemReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView removeReportImage, @NonNull RoundImageView reportImage) {
    this.rootView = rootView;
    this.removeReportImage = removeReportImage;
    this.reportImage = reportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned as the root whether or not attachToParent is set, because
    // attaching is done by addView instead of by the inflater. A null parent with attachToParent
    // true throws at that call.
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // removeReportImage is checked first, so when both views are missing the message names
      // remove_report_image.
      id = R.id.remove_report_image;
      AppCompatImageView removeReportImage = ViewBindings.findChildViewById(rootView, id);
      if (removeReportImage == null) {
        break missingId;
      }

      id = R.id.report_image;
      RoundImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws a ClassCastException.
      return new ItemReportImageBinding((ConstraintLayout) rootView, removeReportImage, reportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
