/*
 * Binds activity_mine's FrameLayout root to its two children, the close image and the framelayout
 * container. inflate creates the layout detached, adds it to the parent when asked, and passes it
 * to bind. bind requires both children and throws NullPointerException naming the first one
 * absent.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for activity_mine: framelayout is the container MineActivity and QuadraticActivity put their fragment in; close closes the screen.
 */
public final class ActivityMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout framelayout;

  /**
   * The root and the container are both FrameLayouts but are different views: rootView is the
   * layout's root, and framelayout is a child found by id.
   */
  private ActivityMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull FrameLayout framelayout) {
    this.rootView = rootView;
    this.close = close;
    this.framelayout = framelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      // close is checked before framelayout, so if both are absent the message names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // The root cast needs activity_mine's root to be a FrameLayout.
      return new ActivityMineBinding((FrameLayout) rootView, close, framelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
