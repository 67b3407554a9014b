/*
 * Connects the three TextView children of an xpopup_user_agreement tree to final fields next to
 * the LinearLayout root. Inflation goes through bind, which checks content, exit_app and start_app
 * in that order. bind either builds the binding or throws naming the first missing id.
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
 * Binding for xpopup_user_agreement: the agreement text with its two links, and the agree and
 * decline buttons.
 */
public final class XpopupUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id content must be a TextView or a subclass of it for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView exitApp;

  @NonNull
  public final TextView startApp;

  private XpopupUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView exitApp, @NonNull TextView startApp) {
    this.rootView = rootView;
    this.content = content;
    this.exitApp = exitApp;
    this.startApp = startApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root layout parameters are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserAgreementBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.exit_app;
      TextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      TextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      return new XpopupUserAgreementBinding((LinearLayout) rootView, content, exitApp, startApp);
    }
    // If content and exit_app exist but start_app does not, id equals R.id.start_app and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
