/*
 * Maps the three TextView children of an xpopup_user_retain tree onto final fields beside its
 * LinearLayout root. The constructor takes exitApp, startApp and tvContent in the same order as
 * the lookups in bind. bind is the only place a binding is built, and it throws naming the first
 * child it cannot find.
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
 * Binding for xpopup_user_retain: the retain text, the agree button and the exit button.
 */
public final class XpopupUserRetainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first, so a tree missing both exit_app and tv_content reports exit_app.
   */
  @NonNull
  public final TextView exitApp;

  @NonNull
  public final TextView startApp;

  @NonNull
  public final TextView tvContent;

  private XpopupUserRetainBinding(@NonNull LinearLayout rootView, @NonNull TextView exitApp,
      @NonNull TextView startApp, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false means parent only contributes layout parameters, and the
    // flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.xpopup_user_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserRetainBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new XpopupUserRetainBinding((LinearLayout) rootView, exitApp, startApp, tvContent);
    }
    // id holds the step that broke. For a root with exit_app and start_app but no tv_content, the
    // message names tv_content in its full package:id form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
