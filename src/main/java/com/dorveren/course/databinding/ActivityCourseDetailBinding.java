/*
 * Gives typed access to the course detail screen's seven child views, among them a custom
 * VideoView and a RecyclerView, under a LinearLayout root. Callers get an instance either from
 * inflate, which inflates activity_course_detail and hands the tree to bind, or from bind on a
 * view inflated elsewhere. bind checks every id in a fixed order and constructs the binding only
 * when all seven are found, so the NonNull fields hold real views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorveren.course.R;
import com.dorveren.course.widget.video.VideoView;

/**
 * Binding for activity_course_detail: videoView, back, tvTitle, tvPrice, tvLearnCount, recyclerView, tvBuy.
 */
public final class ActivityCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBuy;

  /**
   * Private, so no instance exists unless all seven lookups in bind passed.
   */
  private ActivityCourseDetailBinding(@NonNull LinearLayout rootView, @NonNull VideoView videoView, @NonNull AppCompatImageView back, @NonNull TextView tvTitle, @NonNull TextView tvPrice, @NonNull TextView tvLearnCount, @NonNull RecyclerView recyclerView, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.back = back;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvLearnCount = tvLearnCount;
    this.recyclerView = recyclerView;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines rather than the inflater, and the inflated root is bound
    // either way.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first one that returns null leaves the block; id then
    // still holds that view's id. Example: if tv_price is absent, the video_view, back and
    // tv_title checks have passed, the error names tv_price, and tv_learn_count onward is never
    // checked.
    missingId: {
      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_learn_count;
      TextView tvLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityCourseDetailBinding((LinearLayout) rootView, videoView, back, tvTitle, tvPrice, tvLearnCount, recyclerView, tvBuy);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
