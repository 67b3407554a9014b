/*
 * Inflates fragment_home_father, or wraps an existing tree, and exposes its ConstraintLayout root
 * with three required children: a sliding tab layout, a plain view and a ViewPager2. Both inflate
 * overloads end in bind, which finds each child by id or throws naming the first one missing.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;

import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_home_father: the status-bar spacer, the two-page pager and the tab strip
 * drawn over its top.
 */
public final class FragmentHomeFatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabExLayout tabLayout;

  /**
   * Declared as plain View, so whatever class sits under title_bar binds; only its absence fails.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind supplies the three views in field order after all are found.
   */
  private FragmentHomeFatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabExLayout tabLayout, @NonNull View titleBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given container layout params; the caller adds getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent;
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_home_father, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFatherBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // The view under tab_layout must be the SlidingTabExLayout class or bind fails with
      // ClassCastException at this assignment.
      SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new FragmentHomeFatherBinding((ConstraintLayout) rootView, tabLayout, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
