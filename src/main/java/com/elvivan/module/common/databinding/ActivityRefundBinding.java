/*
 * Wraps the refund form's layout. inflate builds the view tree, bind checks its nine children in a
 * fixed sequence, and the private constructor stores them as public final fields that a screen
 * fills and reads. getRoot hands back the stored root, which the caller sets as content before
 * working through the fields. The constructor is reached only after every lookup succeeds, so no
 * field can be null.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_refund: the refund form (the deducted order, the Alipay order number, phone, reason,
 * deduction screenshots, submit).
 */
public final class ActivityRefundBinding implements ViewBinding {
  /**
   * This is the same ScrollView object that bind received, and getRoot returns it on every call.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final EditText etOrderNo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final RecyclerView rvScreenshot;

  @NonNull
  public final TextView tvAddScreenshot;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The constructor is private so that instances come only from bind, after every child has been
   * checked.
   */
  private ActivityRefundBinding(@NonNull ScrollView rootView, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderTime, @NonNull EditText etOrderNo,
      @NonNull EditText etMobile, @NonNull EditText etReason, @NonNull RecyclerView rvScreenshot,
      @NonNull TextView tvAddScreenshot, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.etOrderNo = etOrderNo;
    this.etMobile = etMobile;
    this.etReason = etReason;
    this.rvScreenshot = rvScreenshot;
    this.tvAddScreenshot = tvAddScreenshot;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that bind
    // always runs on the inflated root, whether or not it has joined the parent.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, so an id placed on rootView
   * itself does not count as found.
   */
  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.et_order_no;
      EditText etOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNo == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.rv_screenshot;
      RecyclerView rvScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_add_screenshot;
      TextView tvAddScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (tvAddScreenshot == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires a ScrollView at the top of the layout. The arguments must keep the
      // constructor's order, because swapping two of the same type would compile but bind the
      // wrong views.
      return new ActivityRefundBinding((ScrollView) rootView, tvOrderNo, tvOrderPrice, tvOrderTime, etOrderNo,
          etMobile, etReason, rvScreenshot, tvAddScreenshot, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without tv_submit gets past the first eight lookups, breaks at the ninth,
    // and the exception names tv_submit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
