/*
 * Binds the fragment_template_father layout: a SlidingTabExLayout from
 * me.charity.core.frame.tablayout and a ViewPager2, both under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind finds the tab layout first, then the pager, and throws a
 * NullPointerException naming the first missing id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.implement_module_norbezo.R;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_template_father.
 */
public final class FragmentTemplateFatherBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabExLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTemplateFatherBinding(@NonNull ConstraintLayout rootView, @NonNull SlidingTabExLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateFatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateFatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params, while attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_template_father, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateFatherBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // Resolved before the pager, so the error names tab_layout when both are missing.
      SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Searches the root's descendants, so the pager need not be a direct child.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException.
      return new FragmentTemplateFatherBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // The resource name gives the full package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

