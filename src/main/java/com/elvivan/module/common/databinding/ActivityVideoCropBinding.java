/*
 * Binds a layout with a back button, a text field, a top image, a list and a select button to
 * typed fields. inflate creates the tree and hands the root to bind. bind resolves the five
 * children one by one and throws on the first that is absent. The resulting holder keeps the root
 * for getRoot and exposes each child directly.
 */
package com.elvivan.module.common.databinding;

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
import com.elvivan.module.common.R;

/**
 * Binding for activity_video_crop: back, tvIntegral, topImage, recyclerView, selectVideo.
 */
public final class ActivityVideoCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectVideo;

  private ActivityVideoCropBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back, @NonNull TextView tvIntegral, @NonNull AppCompatImageView topImage, @NonNull RecyclerView recyclerView, @NonNull TextView selectVideo) {
    this.rootView = rootView;
    this.back = back;
    this.tvIntegral = tvIntegral;
    this.topImage = topImage;
    this.recyclerView = recyclerView;
    this.selectVideo = selectVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching directly, but keeps the root in hand for bind. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCropBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the id of the failed lookup
    // after a break.
    int id;
    missingId: {
      id = R.id.back;
      // The lookup's result type follows the local variable, so a view with this id that is not an
      // AppCompatImageView throws ClassCastException rather than counting as missing.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.top_image;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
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

      // Reached only when all five lookups returned views, so the holder never holds a null child;
      // a root that is not a LinearLayout fails the cast.
      return new ActivityVideoCropBinding((LinearLayout) rootView, back, tvIntegral, topImage, recyclerView, selectVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if top_image is missing, back and tv_integral were found first, and the message
    // names top_image. Views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
