/*
 * Binds the views of the item_animation_clip layout, whose root is a FrameLayout. Either inflate
 * path ends in bind, which uses the root as the container. It then looks up imageAsset, nameAsset
 * and view_frame in that order, stopping at the first one missing. imageAsset is typed as
 * RoundImageView, so the view carrying that id in this layout must be of that class.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import me.charity.core.frame.RoundImageView;

public final class ItemAnimationClipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RoundImageView imageAsset;

  @NonNull
  public final TextView nameAsset;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying view_frame.
   */
  @NonNull
  public final View viewFrame;

  private ItemAnimationClipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RoundImageView imageAsset, @NonNull TextView nameAsset, @NonNull View viewFrame) {
    this.rootView = rootView;
    this.container = container;
    this.imageAsset = imageAsset;
    this.nameAsset = nameAsset;
    this.viewFrame = viewFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and its layout attributes are not turned into
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_animation_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationClipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // container is the root cast to FrameLayout; since no lookup is involved, a root of another
      // type fails with ClassCastException rather than the missing-view exception.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.imageAsset;
      // If a view with this id exists but is not a RoundImageView, the assignment throws
      // ClassCastException instead of breaking out.
      RoundImageView imageAsset = ViewBindings.findChildViewById(rootView, id);
      if (imageAsset == null) {
        break missingId;
      }

      id = R.id.nameAsset;
      TextView nameAsset = ViewBindings.findChildViewById(rootView, id);
      if (nameAsset == null) {
        break missingId;
      }

      id = R.id.view_frame;
      View viewFrame = ViewBindings.findChildViewById(rootView, id);
      if (viewFrame == null) {
        break missingId;
      }

      return new ItemAnimationClipBinding((FrameLayout) rootView, container, imageAsset, nameAsset,
          viewFrame);
    }
    // id holds the last id tried, the one whose lookup returned null; for example, a name ending
    // in id/view_frame when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
