/*
 * Gives typed access to the activity_material_select layout: a back image, title and next texts, a
 * media frame and a clip list, all under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child by id, throws on the first one it can't find,
 * and casts the root. Once built, the object only holds these fixed view references and has no
 * other state.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;

/**
 * Binding for activity_material_select.
 */
public final class ActivityMaterialSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed LinearLayout only because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMediaContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSelectClip;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private ActivityMaterialSelectBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMediaContainer, @NonNull ImageView ivBack, @NonNull RecyclerView rvSelectClip, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMediaContainer = flMediaContainer;
    this.ivBack = ivBack;
    this.rvSelectClip = rvSelectClip;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent;
    // attaching is then done by hand. Passing the parent still lets it build matching layout
    // params. If attachToParent is true while parent is null, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_material_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSelectBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      id = R.id.fl_media_container;
      FrameLayout flMediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMediaContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_select_clip;
      RecyclerView rvSelectClip = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectClip == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's top element is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityMaterialSelectBinding((LinearLayout) rootView, flMediaContainer, ivBack, rvSelectClip, tvNext, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

