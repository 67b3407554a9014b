/*
 * Gives typed access to the xpopup_newuser_guide layout: an EditText for the guide text, a
 * LinearLayout action group and a confirm TextView under a LinearLayout root. Inflation and direct
 * binding both end in bind, which resolves the three children in order and throws naming the first
 * one it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_newuser_guide: the new-user guide with its prompt.
 */
public final class XpopupNewuserGuideBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText guideText;

  @NonNull
  public final LinearLayout actionGroup;

  @NonNull
  public final TextView confirm;

  private XpopupNewuserGuideBinding(@NonNull LinearLayout rootView, @NonNull EditText guideText, @NonNull LinearLayout actionGroup, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.actionGroup = actionGroup;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupNewuserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupNewuserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the addView below attaches the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.xpopup_newuser_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupNewuserGuideBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.guide_text;
      // Assignment casts to EditText, so a view of another class with the guide_text id throws
      // ClassCastException.
      EditText guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.action_group;
      LinearLayout actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new XpopupNewuserGuideBinding((LinearLayout) rootView, guideText, actionGroup, confirm);
    }
    // Example: if guide_text and action_group exist but confirm does not, id still holds
    // R.id.confirm and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
