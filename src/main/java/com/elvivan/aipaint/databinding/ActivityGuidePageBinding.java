/*
 * Binds the guide page layout to typed fields: an image, a MagicIndicator, two TextViews and a
 * SideViewPager. inflate builds R.layout.activity_guide_page, and bind finds each child by id,
 * throwing a NullPointerException that names the first missing id.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.view.SideViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageMakeSoon;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Bound from the layout id shadow_statrt, so a search for this field by its id must use that
   * spelling.
   */
  @NonNull
  public final TextView shadowStart;

  @NonNull
  public final TextView txtSkip;

  /**
   * Despite its name, this field holds a SideViewPager, not an androidx ViewPager2.
   */
  @NonNull
  public final SideViewPager viewPager2;

  private ActivityGuidePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imageMakeSoon, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView shadowStart, @NonNull TextView txtSkip,
      @NonNull SideViewPager viewPager2) {
    this.rootView = rootView;
    this.imageMakeSoon = imageMakeSoon;
    this.magicIndicator = magicIndicator;
    this.shadowStart = shadowStart;
    this.txtSkip = txtSkip;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when asked; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The five ids are checked in this order, and the first missing one decides the exception
      // message.
      id = R.id.image_make_soon;
      ImageFilterView imageMakeSoon = ViewBindings.findChildViewById(rootView, id);
      if (imageMakeSoon == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.shadow_statrt;
      TextView shadowStatrt = ViewBindings.findChildViewById(rootView, id);
      if (shadowStatrt == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      SideViewPager viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, imageMakeSoon, magicIndicator,
          shadowStatrt, txtSkip, viewPager2);
    }
    // Converts the missing id into its resource name, so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
