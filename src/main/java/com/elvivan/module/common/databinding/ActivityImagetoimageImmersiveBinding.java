/*
 * Binds the activity_imagetoimage_immersive layout: it inflates the tree, requires three views
 * under the root and hands them out through final fields alongside the FrameLayout root. bind is
 * the single point where presence and type are checked, so callers that already hold an inflated
 * view go through the same checks as inflate.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;

import com.elvivan.module.common.R;

/**
 * Binding for activity_imagetoimage_immersive: the vertical template pager and the swipe-up guide with its animation.
 */
public final class ActivityImagetoimageImmersiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the found view to this type, so a guide_layout of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImagetoimageImmersiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout guideLayout, @NonNull LottieAnimationView lottieView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.lottieView = lottieView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagetoimage_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagetoimageImmersiveBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.guide_layout;
      FrameLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // Found after guide_layout, so a layout lacking both reports guide_layout, not lottie_view.
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast then needs a FrameLayout
      // root.
      return new ActivityImagetoimageImmersiveBinding((FrameLayout) rootView, guideLayout, lottieView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
