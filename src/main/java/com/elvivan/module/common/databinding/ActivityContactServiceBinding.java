/*
 * Ties the activity_contact_service layout to a LinearLayout root, four TextViews and a WebView.
 * Both inflate overloads end in bind, which finds the five children by id in order. bind then
 * either returns the binding or throws a NullPointerException naming the first missing id. No
 * listeners, web settings or page loads are configured here; the caller works through the public
 * fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_contact_service: the customer-service page (service web page, feedback and refund rows,
 * online chat and hotline).
 */
public final class ActivityContactServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvRefund;

  /**
   * The view is only located here. Whatever page it shows and any WebSettings it uses are applied
   * by the caller after binding.
   */
  @NonNull
  public final WebView webView;

  private ActivityContactServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFeedback, @NonNull TextView tvHotline, @NonNull TextView tvOnlineService, @NonNull TextView tvRefund, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvFeedback = tvFeedback;
    this.tvHotline = tvHotline;
    this.tvOnlineService = tvOnlineService;
    this.tvRefund = tvRefund;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is created without a parent and left
   * detached.
   */
  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactServiceBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_hotline;
      TextView tvHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvHotline == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_refund;
      TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.web_view;
      // If the layout puts an element other than a WebView under web_view, this assignment fails
      // with ClassCastException rather than the missing-view exception.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityContactServiceBinding((LinearLayout) rootView, tvFeedback, tvHotline, tvOnlineService, tvRefund, webView);
    }
    // Turns the numeric id into its resource name so the message can be read. For example, it ends
    // in id/tv_refund when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
