/*
 * Collects the seven child views of fragment_quadratic, found under its CoordinatorLayout root,
 * into one object with final fields. inflate creates the view tree and delegates to bind, and bind
 * can also be called alone on an existing view. bind resolves each id in field order and throws on
 * the first one it cannot find, so every field of a returned binding is non-null.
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
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_quadratic: the banner with its collapse shades and the user name, and the category tabs over the template pager.
 */
public final class FragmentQuadraticBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  /**
   * Typed as a plain View, like partlyCollapsedView, so any class of view under either id
   * satisfies bind.
   */
  @NonNull
  public final View fullyCollapsedView;

  @NonNull
  public final View partlyCollapsedView;

  /**
   * A SlidingTabExLayout, unlike the TabLayout that FragmentMineBinding binds under the same
   * tab_layout id.
   */
  @NonNull
  public final SlidingTabExLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView userName;

  private FragmentQuadraticBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull View fullyCollapsedView, @NonNull View partlyCollapsedView, @NonNull SlidingTabExLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TextView userName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.fullyCollapsedView = fullyCollapsedView;
    this.partlyCollapsedView = partlyCollapsedView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the CoordinatorLayout itself; a
    // non-null parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_quadratic, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuadraticBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // For example, if banner is present but partly_collapsed_view is missing, id is
    // R.id.partly_collapsed_view at the break, and tab_layout, view_pager and user_name are never
    // looked up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fully_collapsed_view;
      View fullyCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (fullyCollapsedView == null) {
        break missingId;
      }

      id = R.id.partly_collapsed_view;
      View partlyCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (partlyCollapsedView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup casts to SlidingTabExLayout, so a view of another class under
      // tab_layout gives ClassCastException, not the missing-view message.
      SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast of the root to CoordinatorLayout is the last check and runs only after all seven
      // children were found.
      return new FragmentQuadraticBinding((CoordinatorLayout) rootView, appBarLayout, banner, fullyCollapsedView, partlyCollapsedView, tabLayout, viewPager, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
