/*
 * Collects the eleven child views of home_listview_item, found under a ConstraintLayout root, into
 * final public fields. inflate builds the view tree and hands its root to bind. bind resolves ids
 * in field order and either returns a binding with every field set or throws, naming the first id
 * not found. Some fields are typed loosely and some tightly, which limits what the layout may
 * contain: fromIndicator accepts any view, while shadowLayout must be a ShadowLayout.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.lihang.ShadowLayout;

/**
 * Binding for home_listview_item: one waterfall card (cover in a shadow frame, badges, tips, title, source line).
 */
public final class HomeListviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  /**
   * A plain View, so the lookup accepts any view class under from_indicator.
   */
  @NonNull
  public final View fromIndicator;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView sameStyleText;

  /**
   * Must be the ShadowLayout class from the imported library; another view class under
   * shadow_layout makes bind throw ClassCastException.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView tipsIcon;

  /**
   * A LinearLayout in its own right; tipsIcon and tipsText are bound as separate fields, each
   * found by its own id.
   */
  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  private HomeListviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImage, @NonNull View fromIndicator, @NonNull TextView fromText, @NonNull ImageView levelIcon, @NonNull TextView sameStyleText, @NonNull ShadowLayout shadowLayout, @NonNull ImageView tagIcon, @NonNull ImageView tipsIcon, @NonNull LinearLayout tipsLayout, @NonNull TextView tipsText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.fromIndicator = fromIndicator;
    this.fromText = fromText;
    this.levelIcon = levelIcon;
    this.sameStyleText = sameStyleText;
    this.shadowLayout = shadowLayout;
    this.tagIcon = tagIcon;
    this.tipsIcon = tipsIcon;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the ConstraintLayout root. A
    // non-null parent only supplies layout params, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.home_listview_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeListviewItemBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // For example, if tips_layout is absent, the first eight lookups succeed, id is
    // R.id.tips_layout at the break, and tips_text and title_text are never looked up.
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.from_indicator;
      View fromIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fromIndicator == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.same_style_text;
      TextView sameStyleText = ViewBindings.findChildViewById(rootView, id);
      if (sameStyleText == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tips_icon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all eleven children were found.
      return new HomeListviewItemBinding((ConstraintLayout) rootView, coverImage, fromIndicator, fromText, levelIcon, sameStyleText, shadowLayout, tagIcon, tipsIcon, tipsLayout, tipsText, titleText);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
