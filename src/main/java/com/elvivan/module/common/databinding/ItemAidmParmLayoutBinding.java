/*
 * Inflates item_aidm_parm_layout, or binds a view already inflated from it, and exposes its
 * LinearLayout root and two TextViews. inflate always ends in bind. bind builds the binding only
 * when both ids are found, and otherwise throws a NullPointerException carrying the missing id's
 * resource name.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for item_aidm_parm_layout: the parameter text and its tag.
 */
public final class ItemAidmParmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parmText;

  @NonNull
  public final TextView tagText;

  private ItemAidmParmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parmText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.parmText = parmText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAidmParmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent LayoutParams. The caller has to add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmParmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only, and attaching waits for the check below, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.item_aidm_parm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmParmLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.parm_text;
      TextView parmText = ViewBindings.findChildViewById(rootView, id);
      if (parmText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new ItemAidmParmLayoutBinding((LinearLayout) rootView, parmText, tagText);
    }
    // Example: if tag_text is missing, parm_text was found, id holds R.id.tag_text, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
