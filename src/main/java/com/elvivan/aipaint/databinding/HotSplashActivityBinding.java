/*
 * Binds hot_splash_activity: a FrameLayout root with a FrameLayout, a ProgressBar and a TextView
 * below it. inflate creates the tree and passes its root to bind, which returns a binding only if
 * all three ids are found and otherwise throws.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for hot_splash_activity: the splash ad container, the loading indicator and the skip
 * button.
 */
public final class HotSplashActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Itself a FrameLayout, distinct from the root; bind finds it by id below the root.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView skipView;

  private HotSplashActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ProgressBar loadingView, @NonNull TextView skipView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.loadingView = loadingView;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the FrameLayout root and not the
    // parent; a non-null parent only lends layout params.
    View root = inflater.inflate(R.layout.hot_splash_activity, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSplashActivityBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // For example, if only skip_view is missing, ad_container and loading_view are found, id is
    // R.id.skip_view at the break, and the message names skip_view.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a FrameLayout.
      return new HotSplashActivityBinding((FrameLayout) rootView, adContainer, loadingView,
          skipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
