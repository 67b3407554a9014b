/*
 * Wraps the view tree of xpopup_open_equity so that callers reach four named children through
 * final fields instead of repeated id lookups. Both inflate overloads end in bind. bind resolves
 * the children once and either returns a complete binding or throws, so no constructed instance
 * holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_open_equity: the equity result.
 */
public final class XpopupOpenEquityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout only after all four lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView remarkText;

  /**
   * The only ImageView here, so the view with id confirm_button must be an ImageView or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView confirmButton;

  private XpopupOpenEquityBinding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView messageText, @NonNull TextView remarkText, @NonNull ImageView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.remarkText = remarkText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so addView below is the single attach step, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_open_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupOpenEquityBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new XpopupOpenEquityBinding((LinearLayout) rootView, closeButton, messageText, remarkText, confirmButton);
    }
    // id keeps the value from the failed step. For example, if close_button is found but
    // message_text is absent, the message names message_text by its full package-qualified
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
