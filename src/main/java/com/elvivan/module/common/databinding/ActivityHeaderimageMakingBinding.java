/*
 * Binds activity_headerimage_making to a LinearLayout root, a close view, an originalImage view,
 * three numbered groups of image, lock, overlay, progress and tip views, and a final TextView. The
 * numbered views are separate fields, not arrays. Code that handles slot n therefore picks image1,
 * lock1, overlay1, progress1 and tip1, and so on, by name. inflate builds the tree and hands it to
 * bind, which checks all eighteen ids in field order. bind either constructs the binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_headerimage_making: the original photo and three avatar slots, each with lock, overlay, progress and tip.
 */
public final class ActivityHeaderimageMakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id name as in the activity_art_making binding. Each binding looks it up only
   * within its own tree.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView originalImage;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView lock1;

  @NonNull
  public final ImageView lock2;

  @NonNull
  public final ImageView lock3;

  /**
   * Typed as a plain View, so any element class is accepted for overlay_1 and only its presence is
   * checked.
   */
  @NonNull
  public final View overlay1;

  @NonNull
  public final View overlay2;

  @NonNull
  public final View overlay3;

  /**
   * An ImageView rather than a progress widget, so it holds no progress value of its own.
   */
  @NonNull
  public final ImageView progress1;

  @NonNull
  public final ImageView progress2;

  @NonNull
  public final ImageView progress3;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  /**
   * Last of the eighteen lookups in bind, so its absence is reported only when every other view is
   * present.
   */
  @NonNull
  public final TextView moreModule;

  /**
   * The argument order must follow the call in bind. The numbered views share types, so passing
   * image2 where image1 belongs, for example, would still compile and bind the wrong slot.
   */
  private ActivityHeaderimageMakingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView originalImage, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView lock1, @NonNull ImageView lock2, @NonNull ImageView lock3, @NonNull View overlay1, @NonNull View overlay2, @NonNull View overlay3, @NonNull ImageView progress1, @NonNull ImageView progress2, @NonNull ImageView progress3, @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView moreModule) {
    this.rootView = rootView;
    this.close = close;
    this.originalImage = originalImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.lock1 = lock1;
    this.lock2 = lock2;
    this.lock3 = lock3;
    this.overlay1 = overlay1;
    this.overlay2 = overlay2;
    this.overlay3 = overlay3;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.moreModule = moreModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeaderimageMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves the root detached for the caller to place, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeaderimageMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's LinearLayout.
    // Attaching, when requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_headerimage_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeaderimageMakingBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.original_image;
      ImageView originalImage = ViewBindings.findChildViewById(rootView, id);
      if (originalImage == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      // Locks are looked up after all three images, so a layout missing both image_3 and lock_1
      // reports image_3.
      id = R.id.lock_1;
      ImageView lock1 = ViewBindings.findChildViewById(rootView, id);
      if (lock1 == null) {
        break missingId;
      }

      id = R.id.lock_2;
      ImageView lock2 = ViewBindings.findChildViewById(rootView, id);
      if (lock2 == null) {
        break missingId;
      }

      id = R.id.lock_3;
      ImageView lock3 = ViewBindings.findChildViewById(rootView, id);
      if (lock3 == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView child by child. If overlay_1
      // appears more than once, the first match in child order is the one bound.
      id = R.id.overlay_1;
      View overlay1 = ViewBindings.findChildViewById(rootView, id);
      if (overlay1 == null) {
        break missingId;
      }

      id = R.id.overlay_2;
      View overlay2 = ViewBindings.findChildViewById(rootView, id);
      if (overlay2 == null) {
        break missingId;
      }

      id = R.id.overlay_3;
      View overlay3 = ViewBindings.findChildViewById(rootView, id);
      if (overlay3 == null) {
        break missingId;
      }

      id = R.id.progress_1;
      ImageView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      ImageView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      ImageView progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.tip_1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip_2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip_3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.more_module;
      TextView moreModule = ViewBindings.findChildViewById(rootView, id);
      if (moreModule == null) {
        break missingId;
      }

      // Built only after all eighteen lookups succeed, so every public field of the returned
      // binding is non-null.
      return new ActivityHeaderimageMakingBinding((LinearLayout) rootView, close, originalImage, image1, image2, image3, lock1, lock2, lock3, overlay1, overlay2, overlay3, progress1, progress2, progress3, tip1, tip2, tip3, moreModule);
    }
    // id still holds the failed lookup here. With tip_2 absent, the message ends in id/tip_2 after
    // fifteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
