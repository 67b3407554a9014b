/*
 * Holds the three child views of guide_adapter_item, found under its ConstraintLayout root.
 * inflate creates the tree and delegates to bind, which throws if any of the three ids is absent.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for guide_adapter_item: the page image, the action button and the skip text.
 */
public final class GuideAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so any TextView subclass under btn_action, a Button included, satisfies
   * the lookup.
   */
  @NonNull
  public final TextView btnAction;

  /**
   * Declared as AppCompatImageView, so a plain ImageView under iv_center fails the generic cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final TextView tvSkip;

  private GuideAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull AppCompatImageView ivCenter, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivCenter = ivCenter;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so bind receives the ConstraintLayout root. The parent,
    // when given, only decides its layout params.
    View root = inflater.inflate(R.layout.guide_adapter_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAdapterItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // For example, if iv_center is absent, btn_action has already been found, id is R.id.iv_center
    // at the break, and tv_skip is not looked up.
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new GuideAdapterItemBinding((ConstraintLayout) rootView, btnAction, ivCenter, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
