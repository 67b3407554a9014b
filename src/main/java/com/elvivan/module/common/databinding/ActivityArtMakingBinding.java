/*
 * Binds the activity_art_making layout to six typed child views under a LinearLayout root. The
 * inflate overloads create the view tree and pass it to bind, which resolves each child by id in
 * declaration order. bind returns a fully populated binding, or throws a NullPointerException
 * naming the first id it could not find. Every field is final and is checked for null before
 * construction, so code holding a binding can use the views without further null checks.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.view.MakingProgressView;
import com.youth.banner.Banner;

import com.elvivan.module.common.R;

/**
 * Binding for activity_art_making: the making page: animation, recommended-template banner and pager, progress and the time estimate.
 */
public final class ActivityArtMakingBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, and returned by getRoot so it can be used as the screen
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView close;

  /**
   * This is a custom view type. If the layout declares progress_view as a different class, the
   * typed assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final MakingProgressView progressView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityArtMakingBinding(@NonNull LinearLayout rootView, @NonNull ImageView animationImage, @NonNull Banner banner, @NonNull ImageView close, @NonNull MakingProgressView progressView, @NonNull TextView timeText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.animationImage = animationImage;
    this.banner = banner;
    this.close = close;
    this.progressView = progressView;
    this.timeText = timeText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root's layout_ attributes get no LayoutParams from a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_art_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtMakingBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.animation_image;
      ImageView animationImage = ViewBindings.findChildViewById(rootView, id);
      if (animationImage == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MakingProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityArtMakingBinding((LinearLayout) rootView, animationImage, banner, close, progressView, timeText, viewPager);
    }
    // Runs only after a break, while id still holds the resource id of the failed lookup. For
    // example, a layout without time_text gets here with id equal to R.id.time_text, after the
    // first four lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
