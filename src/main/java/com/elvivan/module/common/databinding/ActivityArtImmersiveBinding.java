/*
 * Wraps an inflated activity_art_immersive tree in typed final references to its ConstraintLayout
 * root, a ViewPager2, a nested ConstraintLayout and a Lottie animation view. Both inflate
 * overloads build the tree and hand it to bind. bind finds each child by id and builds the binding
 * only when all three exist; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;

/**
 * Binding for activity_art_immersive: the full-screen pager of works and the swipe guide.
 */
public final class ActivityArtImmersiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * guideLayout has the same type as the root but is a separate child, found through guide_layout;
   * it is not the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final LottieAnimationView guideAnimation;

  private ActivityArtImmersiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout guideLayout,
      @NonNull LottieAnimationView guideAnimation) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.guideLayout = guideLayout;
    this.guideAnimation = guideAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself. parent
    // still supplies the root's LayoutParams, and it must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_art_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtImmersiveBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guide_animation;
      LottieAnimationView guideAnimation = ViewBindings.findChildViewById(rootView, id);
      if (guideAnimation == null) {
        break missingId;
      }

      return new ActivityArtImmersiveBinding((ConstraintLayout) rootView, viewPager, guideLayout, guideAnimation);
    }
    // If guide_animation is absent but the first two views are found, id is R.id.guide_animation
    // at this point and the message ends in id/guide_animation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
