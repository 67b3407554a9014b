/*
 * Gives typed access to the views of the xpopup_integral_window layout, so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. Callers can
 * also call bind directly on a tree they already inflated. bind finds each required child by id
 * and passes them to the private constructor. The result holds non-null references to the close
 * text, the list, both pay rows with their icons and the pay button, and they never change for the
 * life of the binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_integral_window: the points shop: price list, pay ways, pay button.
 */
public final class XpopupIntegralWindowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout weixinView;

  @NonNull
  public final ImageView wechatPay;

  @NonNull
  public final LinearLayout alipayView;

  @NonNull
  public final ImageView alipay;

  @NonNull
  public final TextView startPay;

  private XpopupIntegralWindowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close, @NonNull RecyclerView recyclerView, @NonNull LinearLayout weixinView, @NonNull ImageView wechatPay, @NonNull LinearLayout alipayView, @NonNull ImageView alipay, @NonNull TextView startPay) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerView = recyclerView;
    this.weixinView = weixinView;
    this.wechatPay = wechatPay;
    this.alipayView = alipayView;
    this.alipay = alipay;
    this.startPay = startPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupIntegralWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupIntegralWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout parameters,
    // and the addView below does the attaching, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_integral_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupIntegralWindowBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      // Each id is stored before its lookup. When a lookup returns null, that id is still in place
      // for the error built after the block.
      id = R.id.close;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class fails with ClassCastException, not with the missing-view error.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.weixin_view;
      LinearLayout weixinView = ViewBindings.findChildViewById(rootView, id);
      if (weixinView == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      ImageView wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.alipay_view;
      LinearLayout alipayView = ViewBindings.findChildViewById(rootView, id);
      if (alipayView == null) {
        break missingId;
      }

      id = R.id.alipay;
      ImageView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.start_pay;
      TextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      return new XpopupIntegralWindowBinding((ConstraintLayout) rootView, close, recyclerView, weixinView, wechatPay, alipayView, alipay, startPay);
    }
    // Example: if close is found but recycler_view is not, id still holds R.id.recycler_view and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
