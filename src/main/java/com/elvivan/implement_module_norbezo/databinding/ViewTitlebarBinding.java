/*
 * Binds the title bar layout's views to typed fields. inflate builds R.layout.view_titlebar,
 * optionally adds it to a parent, and passes the root to bind, which looks up the required
 * children by id in a fixed order. bind either returns a binding holding every view or throws,
 * naming the first child it could not find. The RelativeLayout root is both getRoot() and
 * titlebarLayout, so those two are the same object.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class ViewTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView backLayoutImageView;

  @NonNull
  public final RelativeLayout forwardLayout;

  @NonNull
  public final RelativeLayout titlebarLayout;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textRight;

  private ViewTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backLayout,
      @NonNull ImageView backLayoutImageView, @NonNull RelativeLayout forwardLayout,
      @NonNull RelativeLayout titlebarLayout, @NonNull TextView textCenter,
      @NonNull TextView textRight) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backLayoutImageView = backLayoutImageView;
    this.forwardLayout = forwardLayout;
    this.titlebarLayout = titlebarLayout;
    this.textCenter = textCenter;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the parent only supplies layout params.
    // addView below does the attaching, which means bind always receives the layout root rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still set. For example, if text_center is
    // missing, the three earlier lookups have already succeeded, text_right is never tried, and
    // the message names text_center.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_layout_imageView;
      ImageView backLayoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutImageView == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      RelativeLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      // There is no lookup here because the title bar layout is the root itself. A root of another
      // class throws ClassCastException instead of the missing-view message.
      RelativeLayout titlebarLayout = (RelativeLayout) rootView;

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      return new ViewTitlebarBinding((RelativeLayout) rootView, backLayout, backLayoutImageView,
          forwardLayout, titlebarLayout, textCenter, textRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
