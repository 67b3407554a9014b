/*
 * Binds one lesson row of the course detail list: a LinearLayout holding three text views and a
 * state image. A row comes either from inflate, which inflates course_detail_video_item_layout and
 * hands the tree to bind, or from bind on an existing view. bind resolves the four ids in order
 * and only then builds the binding, so a row with a missing view fails at once instead of later
 * when its fields are used.
 */
package com.dorveren.course.databinding;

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
import com.dorveren.course.R;

/**
 * Binding for course_detail_video_item_layout: tvIndex, tvTitle, tvDuration, ivState.
 */
public final class CourseDetailVideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final AppCompatImageView ivState;

  /**
   * Private; the only caller is bind, after all four lookups succeeded.
   */
  private CourseDetailVideoItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIndex, @NonNull TextView tvTitle, @NonNull TextView tvDuration, @NonNull AppCompatImageView ivState) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
    this.ivState = ivState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailVideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params suited to it; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.course_detail_video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailVideoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at that view's id. Example: a layout lacking
    // tv_duration passes tv_index and tv_title, then reports tv_duration, and iv_state is never
    // checked.
    missingId: {
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.iv_state;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CourseDetailVideoItemLayoutBinding((LinearLayout) rootView, tvIndex, tvTitle, tvDuration, ivState);
    }
    // getResourceName gives the readable name of the first missing id for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
