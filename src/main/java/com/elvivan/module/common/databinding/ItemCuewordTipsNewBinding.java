/*
 * Inflates item_cueword_tips_new, or binds an existing copy, and exposes its FrameLayout root and
 * nine descendants: two LinearLayouts, an AppCompatImageView, an ImageView and five TextViews.
 * Both inflate overloads end in bind, the only caller of the private constructor, so every field
 * is non-null once a binding exists. bind fetches weightContainer, then the minus, weight and plus
 * TextViews, then subtitleText. The first id it cannot find becomes the message of a
 * NullPointerException.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_cueword_tips_new: the tip picture and title, its selected mark and the weight buttons (txt_min, txt_max).
 */
public final class ItemCuewordTipsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final LinearLayout weightContainer;

  /**
   * minusButton and plusButton are read from txt_min and txt_max, so their field names do not
   * follow their ids. Renaming either id in the layout means changing the lookups in bind.
   */
  @NonNull
  public final TextView minusButton;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView plusButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * Only stores the ten views, with no checks. It relies on bind having found each one.
   */
  private ItemCuewordTipsNewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background, @NonNull AppCompatImageView image, @NonNull TextView titleText, @NonNull ImageView selectedIcon, @NonNull LinearLayout weightContainer, @NonNull TextView minusButton, @NonNull TextView weightText, @NonNull TextView plusButton, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.titleText = titleText;
    this.selectedIcon = selectedIcon;
    this.weightContainer = weightContainer;
    this.minusButton = minusButton;
    this.weightText = weightText;
    this.plusButton = plusButton;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuewordTipsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuewordTipsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cueword_tips_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuewordTipsNewBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.weight_container;
      LinearLayout weightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightContainer == null) {
        break missingId;
      }

      id = R.id.txt_min;
      // Looks up R.id.txt_min, not an id named after the field.
      TextView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.txt_max;
      // Looks up R.id.txt_max for plusButton, in the same way.
      TextView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // All nine lookups found a view. The cast requires a FrameLayout root element.
      return new ItemCuewordTipsNewBinding((FrameLayout) rootView, background, image, titleText, selectedIcon, weightContainer, minusButton, weightText, plusButton, subtitleText);
    }
    // Example: if weight_text is missing, the six lookups from background through txt_min
    // succeeded, id holds R.id.weight_text, and txt_max and subtitle_text are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
