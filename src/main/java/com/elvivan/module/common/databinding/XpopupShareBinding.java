/*
 * Collects the three TextView children of an xpopup_share tree and its LinearLayout root into
 * final fields. The inflate overloads build the tree and call bind. bind searches share_wechat,
 * share_timeline and share_cancel in that order and builds the binding once all three are found.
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
 * Binding for xpopup_share: the share sheet: WeChat friends, moments, cancel.
 */
public final class XpopupShareBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the view that inflate created or that the caller passed
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareTimeline;

  @NonNull
  public final TextView shareCancel;

  private XpopupShareBinding(@NonNull LinearLayout rootView, @NonNull TextView shareWechat, @NonNull TextView shareTimeline, @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.shareWechat = shareWechat;
    this.shareTimeline = shareTimeline;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, so a caller that wants it in a container must add it there itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupShareBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.share_wechat;
      // findChildViewById walks the root's children, so a share_wechat id placed on the root
      // itself would not be found and bind would throw.
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_timeline;
      TextView shareTimeline = ViewBindings.findChildViewById(rootView, id);
      if (shareTimeline == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a non-LinearLayout root with every child
      // present fails here with ClassCastException, not with the missing-view exception.
      return new XpopupShareBinding((LinearLayout) rootView, shareWechat, shareTimeline, shareCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
