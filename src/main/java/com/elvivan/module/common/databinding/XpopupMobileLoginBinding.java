/*
 * Gives typed access to the xpopup_mobile_login layout: a close image, phone and code EditTexts, a
 * send-code text, an agreement CheckBox and a login text under a LinearLayout root. Each inflate
 * overload creates the tree and passes it to bind. bind resolves the six children in field order
 * and builds the binding only when all exist. The binding only holds references. Reading the
 * entered text or the checkbox state is left to callers through these fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_mobile_login: the mobile login: phone, SMS code, send-code, agreement and login.
 */
public final class XpopupMobileLoginBinding implements ViewBinding {
  /**
   * Set through a cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView sendSmsCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView mobileLogin;

  private XpopupMobileLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull EditText etPhone, @NonNull EditText etCode, @NonNull TextView sendSmsCode, @NonNull CheckBox cbAgreement, @NonNull TextView mobileLogin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.sendSmsCode = sendSmsCode;
    this.cbAgreement = cbAgreement;
    this.mobileLogin = mobileLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater. With attachToParent true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMobileLoginBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The result is cast to EditText on assignment. A plain TextView or other view under
      // et_phone throws ClassCastException instead of the missing-view error.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      TextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      // Same cast rule: the view with the cb_agreement id has to be a CheckBox.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      TextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      return new XpopupMobileLoginBinding((LinearLayout) rootView, ivClose, etPhone, etCode, sendSmsCode, cbAgreement, mobileLogin);
    }
    // Example: if et_code is missing, the block breaks with id equal to R.id.et_code. Later views
    // such as send_sms_code are never looked up, and only et_code is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
