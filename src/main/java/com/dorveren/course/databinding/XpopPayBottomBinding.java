/*
 * Binds the xpop_pay_bottom payment panel: a LinearLayout holding a cover image, a close image and
 * six text views, including one for each payment choice and one to confirm. inflate creates the
 * layout and passes it to bind, which can also wrap a view inflated elsewhere. bind resolves all
 * eight ids in a fixed order and builds the binding only when none is missing, otherwise it throws
 * an exception naming the first absent one.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorveren.course.R;

/**
 * Binding for xpop_pay_bottom: cover, title, price, studyCount, alipay, wechatPay, payOk, close.
 */
public final class XpopPayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView studyCount;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final TextView wechatPay;

  @NonNull
  public final TextView payOk;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Private, so fields are only set after all eight lookups in bind succeeded.
   */
  private XpopPayBottomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView cover, @NonNull TextView title, @NonNull TextView price, @NonNull TextView studyCount, @NonNull TextView alipay, @NonNull TextView wechatPay, @NonNull TextView payOk, @NonNull AppCompatImageView close) {
    this.rootView = rootView;
    this.cover = cover;
    this.title = title;
    this.price = price;
    this.studyCount = studyCount;
    this.alipay = alipay;
    this.wechatPay = wechatPay;
    this.payOk = payOk;
    this.close = close;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines; the inflater never adds the root itself.
    View root = inflater.inflate(R.layout.xpop_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopPayBottomBinding bind(@NonNull View rootView) {
    int id;
    // Ids such as title and cover also appear in other layouts, but each lookup only searches
    // under this rootView, so the shared names do not clash. The first null breaks out with id set
    // to it; for example a missing pay_ok is reported after six checks pass, and close is never
    // checked.
    missingId: {
      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.study_count;
      TextView studyCount = ViewBindings.findChildViewById(rootView, id);
      if (studyCount == null) {
        break missingId;
      }

      id = R.id.alipay;
      TextView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      TextView wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.pay_ok;
      TextView payOk = ViewBindings.findChildViewById(rootView, id);
      if (payOk == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new XpopPayBottomBinding((LinearLayout) rootView, cover, title, price, studyCount, alipay, wechatPay, payOk, close);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
