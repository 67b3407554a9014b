/*
 * Wraps a layout holding a progress bar and a BridgeWebView under a LinearLayout root. inflate
 * creates the views and passes the root to bind, which requires both children and returns a holder
 * with public final references to them. A screen uses the holder to load pages into webView and
 * reflect progress on progressBar.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Binding for activity_webiew: the page's progress bar and the bridge web view.
 */
public final class ActivityWebiewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as BridgeWebView, so the layout must declare that class for web_view, or the lookup in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final BridgeWebView webView;

  private ActivityWebiewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching happens separately, so the return value is always the
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_webiew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebiewBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // If progress_bar is absent, binding stops here and web_view is never looked up.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views exist, and the cast requires a LinearLayout root.
      return new ActivityWebiewBinding((LinearLayout) rootView, progressBar, webView);
    }
    // Example: with progress_bar present but web_view absent, id holds R.id.web_view and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
