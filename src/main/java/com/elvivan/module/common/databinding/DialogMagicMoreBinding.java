/*
 * Inflates dialog_magic_more and binds eight required child views under a LinearLayout root. They
 * include a SlidingTabExLayout, a ViewPager2 and a TagFlowLayout from outside the Android
 * framework. bind finds every id in field order and builds the binding only after all succeed,
 * otherwise it throws NullPointerException with the name of the first missing id. The binding only
 * holds references: linking the tabs to the pager, filling the tag layout and updating the count
 * text are left to the code that uses it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.zhy.view.flowlayout.TagFlowLayout;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

import com.elvivan.module.common.R;

/**
 * Binding for dialog_magic_more: the LoRA picker: category tabs, pages, selected tags and the actions.
 */
public final class DialogMagicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * The view at tab_layout must be a SlidingTabExLayout. Any other class at that id fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final SlidingTabExLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * bind only stores this view and sets no adapter on it.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TextView selectedCount;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView confirm;

  /**
   * Invoked only from bind, so each argument has already passed its null check.
   */
  private DialogMagicMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull SlidingTabExLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView emptyHint, @NonNull TextView selectedCount, @NonNull TextView clear, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.close = close;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tagFlowLayout = tagFlowLayout;
    this.emptyHint = emptyHint;
    this.selectedCount = selectedCount;
    this.clear = clear;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the root type that bind casts to.
    return rootView;
  }

  @NonNull
  public static DialogMagicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMagicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the return value is the root. A non-null parent only
    // provides layout params unless attachToParent triggers addView.
    View root = inflater.inflate(R.layout.dialog_magic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMagicMoreBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // A type clash, such as a view that is not a ViewPager2 at view_pager, raises
    // ClassCastException at the lookup instead of leading to the break.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabExLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.empty_hint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.selected_count;
      TextView selectedCount = ViewBindings.findChildViewById(rootView, id);
      if (selectedCount == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a different root type fails only after all eight
      // lookups succeed.
      return new DialogMagicMoreBinding((LinearLayout) rootView, close, tabLayout, viewPager, tagFlowLayout, emptyHint, selectedCount, clear, confirm);
    }
    // Example: a layout missing only confirm passes seven lookups, and the message names confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
