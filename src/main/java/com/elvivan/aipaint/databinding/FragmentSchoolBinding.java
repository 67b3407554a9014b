/*
 * Gathers the six child views of fragment_school, found under its CoordinatorLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up each id in field order and returns a
 * binding only if every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. Field values are fixed at construction.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_school: banner, collapsed title and category tabs over the article pager.
 */
public final class FragmentSchoolBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The app bar is bound under the app_bar id, not the app_bar_layout id that
   * FragmentQuadraticBinding uses.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * The CircleIndicator is bound as its own field; this binding does not connect it to the banner.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SlidingTabExLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSchoolBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull Banner banner, @NonNull CircleIndicator indicator, @NonNull SlidingTabExLayout tabLayout, @NonNull TextView titleView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the CoordinatorLayout itself comes back; a non-null
    // parent only lends it layout params.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // For example, if only title_view is missing, the first four lookups pass, id is
    // R.id.title_view at the break, and view_pager is never looked up.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup casts to SlidingTabExLayout, so a different class under tab_layout
      // throws ClassCastException instead of the missing-view exception.
      SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of the root to CoordinatorLayout runs only after all six children were found.
      return new FragmentSchoolBinding((CoordinatorLayout) rootView, appBar, banner, indicator, tabLayout, titleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
