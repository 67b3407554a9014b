/*
 * Inflates the adapter_art_immersive layout and holds direct references to sixteen of its child
 * views plus the ConstraintLayout root. Both inflate overloads hand off to bind. bind looks each
 * view up by id and calls the private constructor only once every lookup has returned non-null, so
 * every public field is set once and is never null. A layout that lacks any of the ids makes bind
 * throw a NullPointerException naming the first absent id, instead of returning a partial binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for adapter_art_immersive: one work full-screen: image, title, style and artist, prompt, and the action buttons.
 */
public final class AdapterArtImmersiveBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class. getRoot hands it out, and bind fills it by
   * casting the passed view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Typed as plain View, so bind accepts any view class at item_view, and callers get no
   * widget-specific methods from it.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final TextView retryView;

  /**
   * A second ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView styleText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView tipsButton;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView unlockButton;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Private, so the only way to get an instance is bind, which passes non-null views found under
   * one root.
   */
  private AdapterArtImmersiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull View itemView,
      @NonNull TextView retryView,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull TextView title,
      @NonNull TextView styleText,
      @NonNull TextView artistText,
      @NonNull LinearLayout tipsLayout,
      @NonNull TextView tipsLabel,
      @NonNull TextView tipsText,
      @NonNull TextView tipsButton,
      @NonNull TextView actionButton,
      @NonNull TextView unlockButton,
      @NonNull AppCompatImageView favoriteButton,
      @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatImageView closeButton) {
    this.rootView = rootView;
    this.image = image;
    this.itemView = itemView;
    this.retryView = retryView;
    this.layoutContainer = layoutContainer;
    this.title = title;
    this.styleText = styleText;
    this.artistText = artistText;
    this.tipsLayout = tipsLayout;
    this.tipsLabel = tipsLabel;
    this.tipsText = tipsText;
    this.tipsButton = tipsButton;
    this.actionButton = actionButton;
    this.unlockButton = unlockButton;
    this.favoriteButton = favoriteButton;
    this.shareButton = shareButton;
    this.closeButton = closeButton;
  }

  /**
   * Returns the same root on every call. The narrower ConstraintLayout return type lets callers
   * use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned unattached and its layout_ attributes cannot be
   * turned into layout params during inflation.
   */
  @NonNull
  public static AdapterArtImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root itself rather than
   * the parent, while a given parent still supplies layout params. Attaching is then done by hand
   * with addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static AdapterArtImmersiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_art_immersive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return fails with
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static AdapterArtImmersiveBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.image;
      // The target type comes from the variable. A view that has this id but is not an
      // AppCompatImageView fails with ClassCastException rather than leading to the break.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.retry_view;
      TextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.style_text;
      TextView styleText = ViewBindings.findChildViewById(rootView, id);
      if (styleText == null) {
        break missingId;
      }

      id = R.id.artist_text;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.tips_layout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tips_label;
      TextView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.tips_button;
      TextView tipsButton = ViewBindings.findChildViewById(rootView, id);
      if (tipsButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      TextView unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.favorite_button;
      AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new AdapterArtImmersiveBinding((ConstraintLayout) rootView, image, itemView, retryView, layoutContainer, title, styleText, artistText, tipsLayout, tipsLabel, tipsText, tipsButton, actionButton, unlockButton, favoriteButton, shareButton, closeButton);
    }
    // Turns the int id into its full resource name, of the form package:id/entry. Example: if only
    // favorite_button is absent, the thirteen lookups before it pass, id is R.id.favorite_button,
    // and the message ends with id/favorite_button. The String shares its name with the block
    // label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
