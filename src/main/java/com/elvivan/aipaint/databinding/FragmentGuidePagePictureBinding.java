/*
 * Inflates fragment_guide_page_picture, or wraps an existing tree, and exposes its
 * ConstraintLayout root and three required children. Both inflate overloads funnel into bind,
 * which looks each child up by id and throws naming the first one it cannot find.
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
 * Binding for fragment_guide_page_picture: page image, title image and the next button.
 */
public final class FragmentGuidePagePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageTitle;

  /**
   * Private; bind passes the three views in field order after each lookup has succeeded.
   */
  private FragmentGuidePagePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNext, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView imageTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.image = image;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither sized from a container nor attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below and only on request, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_page_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePagePictureBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Both image and image_title are AppCompatImageView. A plain ImageView under either id would
      // fail with ClassCastException at this assignment.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a ConstraintLayout.
      return new FragmentGuidePagePictureBinding((ConstraintLayout) rootView, btnNext, image,
          imageTitle);
    }
    // The id left set by the failed step gives the resource name for the message, such as
    // com.elvivan.aipaint:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
