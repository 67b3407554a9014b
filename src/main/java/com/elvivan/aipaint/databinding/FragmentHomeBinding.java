/*
 * Inflates fragment_home, or wraps an existing tree, and exposes its CoordinatorLayout root with
 * thirteen required children. Callers reach bind through either inflate overload or call it
 * directly on a tree. It looks every child up by id in alphabetical field order and returns only
 * when all thirteen are found. Otherwise it throws a NullPointerException naming the first id that
 * is absent. The child types come from several libraries, so each view in the layout must match
 * its declared class or bind fails with ClassCastException instead.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.widget.video.VideoView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_home: the collapsible header (banner or single video, the tab rows) over the category pager.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and typed CoordinatorLayout; getRoot returns it with that type, and bind casts the
   * incoming view to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Both banner and videoPlayer are required, so bind fails if either is absent from the layout.
   */
  @NonNull
  public final Banner banner;

  /**
   * The banner library's CircleIndicator type; a different indicator class under banner_indicator
   * fails the lookup with ClassCastException.
   */
  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final ViewPager2 categoryViewPager;

  /**
   * Declared as plain View, so any class under collapsed_tab_background binds; the same holds for
   * headerBackground below.
   */
  @NonNull
  public final View collapsedTabBackground;

  @NonNull
  public final LinearLayout collapsedTabBar;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final RecyclerView horizontalTabRecycler;

  /**
   * The tab layout type from me.charity.core.frame.tablayout. The view under sliding_tab_layout
   * must be that class.
   */
  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final RecyclerView smallTabRecycler;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * This VideoView is com.elvivan.module.common.widget.video.VideoView, not the platform class. A
   * platform VideoView under video_player fails with ClassCastException.
   */
  @NonNull
  public final VideoView videoPlayer;

  /**
   * Parameters follow the alphabetical field order and are filled by position from bind. The three
   * RecyclerView parameters are interchangeable to the compiler, so misordering them would bind
   * the wrong lists without an error.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner, @NonNull CircleIndicator bannerIndicator, @NonNull ViewPager2 categoryViewPager, @NonNull View collapsedTabBackground, @NonNull LinearLayout collapsedTabBar, @NonNull View headerBackground, @NonNull LinearLayout headerContent, @NonNull RecyclerView horizontalTabRecycler, @NonNull SlidingTabExLayout slidingTabLayout, @NonNull RecyclerView smallTabRecycler, @NonNull RecyclerView tabRecycler, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.categoryViewPager = categoryViewPager;
    this.collapsedTabBackground = collapsedTabBackground;
    this.collapsedTabBar = collapsedTabBar;
    this.headerBackground = headerBackground;
    this.headerContent = headerContent;
    this.horizontalTabRecycler = horizontalTabRecycler;
    this.slidingTabLayout = slidingTabLayout;
    this.smallTabRecycler = smallTabRecycler;
    this.tabRecycler = tabRecycler;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params; the caller adds getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from parent. Attaching is a
    // separate step, so the same code serves both choices.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById takes the view type from this assignment. A wrong class under an id
      // fails here with ClassCastException rather than breaking out of the block.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      CircleIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.category_view_pager;
      ViewPager2 categoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryViewPager == null) {
        break missingId;
      }

      id = R.id.collapsed_tab_background;
      View collapsedTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTabBackground == null) {
        break missingId;
      }

      id = R.id.collapsed_tab_bar;
      LinearLayout collapsedTabBar = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTabBar == null) {
        break missingId;
      }

      id = R.id.header_background;
      View headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.header_content;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.horizontal_tab_recycler;
      RecyclerView horizontalTabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTabRecycler == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.small_tab_recycler;
      RecyclerView smallTabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smallTabRecycler == null) {
        break missingId;
      }

      // With several ids absent, the first in alphabetical order is reported; for example,
      // small_tab_recycler is named before tab_recycler.
      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException
      // unless the view given to bind is a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, banner, bannerIndicator, categoryViewPager, collapsedTabBackground, collapsedTabBar, headerBackground, headerContent, horizontalTabRecycler, slidingTabLayout, smallTabRecycler, tabRecycler, videoPlayer);
    }
    // getResourceName yields the package:type/name form of the failing id, such as
    // com.elvivan.aipaint:id/video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
