/*
 * Gives typed access to the cue-word screen's views: a scroll area, an empty-state text, a tag
 * flow of chosen items, two lists and two action buttons. Both inflate overloads produce the root
 * and call bind. bind requires all seven child views and checks them in field order. The first
 * absent one stops the search and is reported by resource name in a NullPointerException.
 * Instances only hold these final references and have no other state.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for fragment_cueword: the chosen tips as tags above, categories and their tips below, reset and apply buttons.
 */
public final class FragmentCuewordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnApply;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private FragmentCuewordBinding(@NonNull LinearLayout rootView, @NonNull ScrollView scrollView, @NonNull TextView emptyHint, @NonNull TagFlowLayout tagFlowLayout, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvTips, @NonNull TextView btnClear, @NonNull TextView btnApply) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.emptyHint = emptyHint;
    this.tagFlowLayout = tagFlowLayout;
    this.rvCategory = rvCategory;
    this.rvTips = rvTips;
    this.btnClear = btnClear;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuewordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot() to a container before the layout is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so the call returns this layout's own root;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_cueword, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuewordBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // id always holds the id of the lookup in progress, so after a break the code below can report
    // exactly that one.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // For example, if the layout has rv_category but no rv_tips, the five earlier lookups
      // succeed, this one fails, and btn_clear and btn_apply are never checked.
      id = R.id.rv_tips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; the cast throws ClassCastException for
      // any other root type.
      return new FragmentCuewordBinding((LinearLayout) rootView, scrollView, emptyHint, tagFlowLayout, rvCategory, rvTips, btnClear, btnApply);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
