/*
 * Inflates fragment_sameperson, or binds an already inflated copy, and exposes seven of its
 * descendants as public final fields beside the FrameLayout root. Both inflate overloads route
 * through bind, the only caller of the private constructor, so no instance holds a null view. bind
 * resolves each id in turn and throws a NullPointerException carrying the resource name of the
 * first id it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;

/**
 * Binding for fragment_sameperson: the recommend row, the preview pager and the select button; the full list opens over them.
 */
public final class FragmentSamepersonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final FrameLayout moreLayout;

  @NonNull
  public final FrameLayout expandLayout;

  @NonNull
  public final RecyclerView rvPerson;

  private FragmentSamepersonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout, @NonNull RecyclerView rvRecommend, @NonNull ViewPager2 viewPager, @NonNull TextView tvSelect, @NonNull FrameLayout moreLayout, @NonNull FrameLayout expandLayout, @NonNull RecyclerView rvPerson) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rvRecommend = rvRecommend;
    this.viewPager = viewPager;
    this.tvSelect = tvSelect;
    this.moreLayout = moreLayout;
    this.expandLayout = expandLayout;
    this.rvPerson = rvPerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamepersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no LayoutParams from its layout_ attributes.
    // The caller must also add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamepersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater never adds the view itself. Adding happens
    // only in the branch below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sameperson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamepersonBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // findChildViewById is generic, so a view under view_pager that is not a ViewPager2 fails
      // this assignment with ClassCastException rather than yielding null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.more_layout;
      FrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      FrameLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      // Reaching here means all seven lookups found a view. The cast requires the layout's root
      // element to be a FrameLayout.
      return new FragmentSamepersonBinding((FrameLayout) rootView, contentLayout, rvRecommend, viewPager, tvSelect, moreLayout, expandLayout, rvPerson);
    }
    // Example: if view_pager is absent, content_layout and rv_recommend were found, id was last
    // set to R.id.view_pager, and that name goes into the message. tv_select through rv_person are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
