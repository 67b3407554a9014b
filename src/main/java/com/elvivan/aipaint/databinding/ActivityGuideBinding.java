/*
 * Binds the guide screen, whose layout root is itself the ViewPager2: bind does no child lookup,
 * and getRoot and viewPager return the same object.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * The same object as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityGuideBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Rejects a null root with an explicit message rather than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if R.layout.activity_guide's root is not a ViewPager2.
    ViewPager2 viewPager = (ViewPager2) rootView;

    return new ActivityGuideBinding((ViewPager2) rootView, viewPager);
  }
}
