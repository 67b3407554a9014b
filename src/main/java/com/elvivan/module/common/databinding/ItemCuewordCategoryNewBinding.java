/*
 * Inflates item_cueword_category_new, or binds an existing copy, and exposes its FrameLayout root,
 * two TextViews and one plain View. Both inflate overloads end in bind, which alone calls the
 * private constructor after all three lookups succeed. A missing id makes bind throw a
 * NullPointerException with that id's resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_cueword_category_new: the category title, its selection bar and the red count of chosen tips.
 */
public final class ItemCuewordCategoryNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the layout may use any View subclass under indicator.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView redDot;

  private ItemCuewordCategoryNewBinding(@NonNull FrameLayout rootView, @NonNull TextView title, @NonNull View indicator, @NonNull TextView redDot) {
    this.rootView = rootView;
    this.title = title;
    this.indicator = indicator;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCuewordCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCuewordCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cueword_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCuewordCategoryNewBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.red_dot;
      TextView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast requires a FrameLayout root element.
      return new ItemCuewordCategoryNewBinding((FrameLayout) rootView, title, indicator, redDot);
    }
    // Example: if red_dot is missing, title and indicator were found, id holds R.id.red_dot, and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
