/*
 * Inflates or binds xpopup_immsersive_vip_window and holds its LinearLayout root with three
 * TextViews whose ids are close, content and open_vip. Both inflate overloads funnel into bind, so
 * every instance has all three fields set, and a missing id ends in a NullPointerException that
 * names it.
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
 * Binding for xpopup_immsersive_vip_window: the VIP offer.
 */
public final class XpopupImmsersiveVipWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id are both named close; the id name is shared with another layout here, but lookup
   * is scoped to this root.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView openVip;

  private XpopupImmsersiveVipWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull TextView content, @NonNull TextView openVip) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.openVip = openVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImmsersiveVipWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImmsersiveVipWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is this layout's root, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.xpopup_immsersive_vip_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImmsersiveVipWindowBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      // Reached only when close was found; a null content skips open_vip and reports content.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new XpopupImmsersiveVipWindowBinding((LinearLayout) rootView, close, content, openVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
