/*
 * Inflates dialog_recommend_more and binds a ViewPager2 and two TextViews, all required, under a
 * LinearLayout root. The inflate overloads delegate to bind. bind checks each id in turn and
 * builds the binding only when none is missing.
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

import com.elvivan.module.common.R;

/**
 * Binding for dialog_recommend_more: the pager of tips or persons with the selected count and the confirm button.
 */
public final class DialogRecommendMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind stores the pager without an adapter, so pages and page changes are up to the caller.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Reachable only from bind, after the three lookups have all returned views.
   */
  private DialogRecommendMoreBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TextView tvSelectedCount, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tvSelectedCount = tvSelectedCount;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach, so the returned view is the root. addView attaches it
    // afterwards, and a null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.dialog_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendMoreBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // id tracks the lookup in progress so that the message below can name it.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogRecommendMoreBinding((LinearLayout) rootView, viewPager, tvSelectedCount, btnConfirm);
    }
    // Example: a layout lacking tv_selected_count passes the view_pager lookup and breaks on the
    // second, and the message names tv_selected_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
