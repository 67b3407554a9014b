/*
 * Gives typed access to a LinearLayout holding a SlidingTabExLayout above a ViewPager2 after
 * inflation. Both inflate overloads pass the root to bind. bind finds the tab strip, then the
 * pager. It returns a binding only when both exist, and otherwise throws with the name of the
 * missing id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_magic_father_list: the LoRA category tabs over one page per category.
 */
public final class FragmentMagicFatherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; instances come only from bind, after both views are found.
   */
  private FragmentMagicFatherListBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabExLayout slidingTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMagicFatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMagicFatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_magic_father_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMagicFatherListBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // id holds the id of the current lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentMagicFatherListBinding((LinearLayout) rootView, slidingTabLayout, viewPager);
    }
    // For example, if view_pager is missing, the tab lookup succeeds, the second breaks out, and
    // the exception names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
