/*
 * Wraps the activity_set_up layout, a scrolling screen holding fourteen SettingBar rows, and
 * exposes each row through a typed final field. inflate creates the tree and passes its root to
 * bind. bind finds each row by id in a fixed order and builds the binding only when all fourteen
 * are present. The first missing id stops the search and is reported in a NullPointerException, so
 * a partly filled binding is never returned.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

import me.charity.core.frame.SettingBar;
import me.charity.core.frame.XNestedScrollView;

public final class ActivitySetUpBinding implements ViewBinding {
  /**
   * The root must be an XNestedScrollView because bind casts the passed view to that type.
   */
  @NonNull
  private final XNestedScrollView rootView;

  /**
   * The field names add a Bar suffix that the layout ids lack, as in buildTypNameBar for
   * build_typ_name. Renaming an id therefore means changing the matching lookup in bind, not the
   * field.
   */
  @NonNull
  public final SettingBar buildTypNameBar;

  @NonNull
  public final SettingBar checkVersionBar;

  @NonNull
  public final SettingBar hostUrlBar;

  @NonNull
  public final SettingBar logoffBar;

  @NonNull
  public final SettingBar logoutBar;

  @NonNull
  public final SettingBar mobileOaidBar;

  @NonNull
  public final SettingBar pureModeBar;

  @NonNull
  public final SettingBar pushDeviceBar;

  @NonNull
  public final SettingBar serviceIssueIdBar;

  @NonNull
  public final SettingBar userAgentBar;

  @NonNull
  public final SettingBar userAgreementBar;

  @NonNull
  public final SettingBar userMobileBar;

  @NonNull
  public final SettingBar userPrivacyBar;

  @NonNull
  public final SettingBar userTokenBar;

  /**
   * Private and called only from bind, after each of the fourteen lookups has returned a non-null
   * view.
   */
  private ActivitySetUpBinding(@NonNull XNestedScrollView rootView,
      @NonNull SettingBar buildTypNameBar, @NonNull SettingBar checkVersionBar,
      @NonNull SettingBar hostUrlBar, @NonNull SettingBar logoffBar, @NonNull SettingBar logoutBar,
      @NonNull SettingBar mobileOaidBar, @NonNull SettingBar pureModeBar,
      @NonNull SettingBar pushDeviceBar, @NonNull SettingBar serviceIssueIdBar,
      @NonNull SettingBar userAgentBar, @NonNull SettingBar userAgreementBar,
      @NonNull SettingBar userMobileBar, @NonNull SettingBar userPrivacyBar,
      @NonNull SettingBar userTokenBar) {
    this.rootView = rootView;
    this.buildTypNameBar = buildTypNameBar;
    this.checkVersionBar = checkVersionBar;
    this.hostUrlBar = hostUrlBar;
    this.logoffBar = logoffBar;
    this.logoutBar = logoutBar;
    this.mobileOaidBar = mobileOaidBar;
    this.pureModeBar = pureModeBar;
    this.pushDeviceBar = pushDeviceBar;
    this.serviceIssueIdBar = serviceIssueIdBar;
    this.userAgentBar = userAgentBar;
    this.userAgreementBar = userAgreementBar;
    this.userMobileBar = userMobileBar;
    this.userPrivacyBar = userPrivacyBar;
    this.userTokenBar = userTokenBar;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the root gets that parent's layout params even though the inflater does
   * not attach it. attachToParent true then adds it by hand and needs parent to be non-null.
   */
  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which after a break is the missing one used in the error message.
    int id;
    // The block is left in one of two ways: by the return once every lookup succeeds, or by a
    // break on the first null lookup, which falls through to the throw below.
    missingId: {
      id = R.id.build_typ_name;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this id but of another class fails here with ClassCastException rather than the missing-id
      // error.
      SettingBar buildTypNameBar = ViewBindings.findChildViewById(rootView, id);
      if (buildTypNameBar == null) {
        break missingId;
      }

      id = R.id.check_version;
      SettingBar checkVersionBar = ViewBindings.findChildViewById(rootView, id);
      if (checkVersionBar == null) {
        break missingId;
      }

      id = R.id.host_url;
      SettingBar hostUrlBar = ViewBindings.findChildViewById(rootView, id);
      if (hostUrlBar == null) {
        break missingId;
      }

      id = R.id.logoff;
      SettingBar logoffBar = ViewBindings.findChildViewById(rootView, id);
      if (logoffBar == null) {
        break missingId;
      }

      id = R.id.logout;
      SettingBar logoutBar = ViewBindings.findChildViewById(rootView, id);
      if (logoutBar == null) {
        break missingId;
      }

      id = R.id.mobile_oaid;
      SettingBar mobileOaidBar = ViewBindings.findChildViewById(rootView, id);
      if (mobileOaidBar == null) {
        break missingId;
      }

      id = R.id.pure_mode;
      SettingBar pureModeBar = ViewBindings.findChildViewById(rootView, id);
      if (pureModeBar == null) {
        break missingId;
      }

      id = R.id.push_device;
      SettingBar pushDeviceBar = ViewBindings.findChildViewById(rootView, id);
      if (pushDeviceBar == null) {
        break missingId;
      }

      id = R.id.service_issue_id;
      SettingBar serviceIssueIdBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceIssueIdBar == null) {
        break missingId;
      }

      id = R.id.user_agent;
      SettingBar userAgentBar = ViewBindings.findChildViewById(rootView, id);
      if (userAgentBar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      SettingBar userAgreementBar = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementBar == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      SettingBar userMobileBar = ViewBindings.findChildViewById(rootView, id);
      if (userMobileBar == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      SettingBar userPrivacyBar = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyBar == null) {
        break missingId;
      }

      // This is the last lookup. If only user_token were absent, the thirteen rows found before it
      // are dropped and the message names user_token.
      id = R.id.user_token;
      SettingBar userTokenBar = ViewBindings.findChildViewById(rootView, id);
      if (userTokenBar == null) {
        break missingId;
      }

      // The root cast happens only here, after every row was found, so a wrong root type shows up
      // as ClassCastException only when all the ids exist.
      return new ActivitySetUpBinding((XNestedScrollView) rootView, buildTypNameBar, checkVersionBar, hostUrlBar, logoffBar, logoutBar, mobileOaidBar, pureModeBar, pushDeviceBar, serviceIssueIdBar, userAgentBar, userAgreementBar, userMobileBar, userPrivacyBar, userTokenBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
