/*
 * Holds typed references to the views of activity_aidm so that AIDMActivity can reach them as
 * fields. inflate builds the layout without attaching it, adds it to the parent if asked, and
 * passes the root to bind. bind looks up each required child by id in a fixed order and throws on
 * the first one missing, so a returned binding always holds all five children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for activity_aidm: the AI animation entry (points, top image, hot animations, video pick).
 */
public final class ActivityAidmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectVideo;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final TextView tvIntegral;

  /**
   * Private, so bind is the only way to build one, and every field it sets is non-null.
   */
  private ActivityAidmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back, @NonNull RecyclerView recyclerView, @NonNull TextView selectVideo, @NonNull AppCompatImageView topImage, @NonNull TextView tvIntegral) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.selectVideo = selectVideo;
    this.topImage = topImage;
    this.tvIntegral = tvIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so bind gets the layout's own
    // root. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_aidm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidmBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_video;
      TextView selectVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAidmBinding((LinearLayout) rootView, back, recyclerView, selectVideo, topImage, tvIntegral);
    }
    // getResourceName gives the full name, for example com.elvivan.aipaint:id/top_image, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
