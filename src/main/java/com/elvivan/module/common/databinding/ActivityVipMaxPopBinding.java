/*
 * Exposes the thirteen views of a popup that carries both a phone and code login group and a pay
 * group, plus a close button, title and agreement checkbox. The inflate overloads create the
 * layout and delegate to bind, which returns a holder only when every child exists. The holder
 * keeps the root for getRoot and has no behavior of its own beyond storing references. Switching
 * between the login and pay groups is up to the caller.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_vip_max_pop: the lifetime-member offer popup (login by SMS when needed, then pay).
 */
public final class ActivityVipMaxPopBinding implements ViewBinding {
  /**
   * This is the FrameLayout given to bind, returned as is by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final LinearLayout layoutAlipay;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * ivValue is declared last and is also looked up last in bind, so it is the final check before
   * construction.
   */
  @NonNull
  public final ImageView ivValue;

  /**
   * Parameters arrive in declaration order and are assigned one to one, which makes every field
   * non-null once built.
   */
  private ActivityVipMaxPopBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbAgreement, @NonNull EditText etCode, @NonNull EditText etMobile, @NonNull LinearLayout layoutAlipay, @NonNull LinearLayout layoutLogin, @NonNull LinearLayout layoutPay, @NonNull LinearLayout layoutWechat, @NonNull TextView tvClose, @NonNull TextView tvLogin, @NonNull TextView tvPay, @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull ImageView ivValue) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.layoutAlipay = layoutAlipay;
    this.layoutLogin = layoutLogin;
    this.layoutPay = layoutPay;
    this.layoutWechat = layoutWechat;
    this.tvClose = tvClose;
    this.tvLogin = tvLogin;
    this.tvPay = tvPay;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.ivValue = ivValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMaxPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMaxPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. addView then attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_max_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipMaxPopBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      // The first lookup. A missing agreement checkbox stops binding before any other view is
      // examined.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.layout_alipay;
      LinearLayout layoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlipay == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_value;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      // Requires a FrameLayout root. tvLogin, tvPay, tvSendCode and tvTitle are all TextViews, so
      // reordering them here would compile yet mix them up.
      return new ActivityVipMaxPopBinding((FrameLayout) rootView, cbAgreement, etCode, etMobile, layoutAlipay, layoutLogin, layoutPay, layoutWechat, tvClose, tvLogin, tvPay, tvSendCode, tvTitle, ivValue);
    }
    // Example: a layout missing only iv_value passes twelve lookups, breaks at the thirteenth, and
    // the message gives the full resource name of iv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
