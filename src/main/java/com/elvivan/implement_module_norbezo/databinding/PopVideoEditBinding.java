/*
 * Binds the video-edit popup layout: its LinearLayout root, exposed also as contentLayout, and two
 * TextViews with ids tv_cut and tv_replace, kept as cutText and replaceText. Both inflate
 * overloads route into bind, which checks the two text views in that order.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class PopVideoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView cutText;

  @NonNull
  public final TextView replaceText;

  private PopVideoEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView cutText,
      @NonNull TextView replaceText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cutText = cutText;
    this.replaceText = replaceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, not parent; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both text views are present.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_cut;
      TextView cutText = ViewBindings.findChildViewById(rootView, id);
      if (cutText == null) {
        break missingId;
      }

      // Reached only if tv_cut was found, so a layout missing both ids reports tv_cut, not
      // tv_replace.
      id = R.id.tv_replace;
      TextView replaceText = ViewBindings.findChildViewById(rootView, id);
      if (replaceText == null) {
        break missingId;
      }

      return new PopVideoEditBinding((LinearLayout) rootView, contentLayout, cutText, replaceText);
    }
    // id names the text view that failed; getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
