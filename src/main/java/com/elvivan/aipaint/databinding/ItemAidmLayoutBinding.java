/*
 * Gives typed access to the views of item_aidm_layout: a FrameLayout root plus two images, a
 * LinearLayout, two texts and a progress bar. Callers either inflate the layout or hand an
 * existing root to bind. Both paths end in bind, which resolves all six children by id in a fixed
 * order and builds the holder only after every lookup has succeeded.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.aipaint.R;

/**
 * Binding for item_aidm_layout: imageView, makingLayout, makingAnimation, makingText, makingIndicator, time.
 */
public final class ItemAidmLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout makingLayout;

  @NonNull
  public final AppCompatImageView makingAnimation;

  @NonNull
  public final TextView makingText;

  @NonNull
  public final ProgressBar makingIndicator;

  @NonNull
  public final TextView time;

  private ItemAidmLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView, @NonNull LinearLayout makingLayout, @NonNull AppCompatImageView makingAnimation, @NonNull TextView makingText, @NonNull ProgressBar makingIndicator, @NonNull TextView time) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.makingLayout = makingLayout;
    this.makingAnimation = makingAnimation;
    this.makingText = makingText;
    this.makingIndicator = makingIndicator;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the item root itself; with
    // attachToParent true it is then added to parent as a separate step.
    View root = inflater.inflate(R.layout.item_aidm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor, and id still holds the
    // id of the lookup that failed. For example, if making_text is absent, id was last set to
    // R.id.making_text and the exception names that view, even though image_view and the others
    // resolved.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.making_layout;
      LinearLayout makingLayout = ViewBindings.findChildViewById(rootView, id);
      if (makingLayout == null) {
        break missingId;
      }

      id = R.id.making_animation;
      AppCompatImageView makingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (makingAnimation == null) {
        break missingId;
      }

      id = R.id.making_text;
      TextView makingText = ViewBindings.findChildViewById(rootView, id);
      if (makingText == null) {
        break missingId;
      }

      id = R.id.making_indicator;
      ProgressBar makingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (makingIndicator == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root is cast, so a layout whose
      // root is not a FrameLayout throws ClassCastException.
      return new ItemAidmLayoutBinding((FrameLayout) rootView, imageView, makingLayout, makingAnimation, makingText, makingIndicator, time);
    }
    // getResourceName turns the int id back into its full "package:id/name" form for the message.
    // An id unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
