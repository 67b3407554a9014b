/*
 * Inflates dialog_free_pop and binds its three required child views, a TextView, an ImageView and
 * another TextView, under a LinearLayout root. Both inflate overloads end in bind, which returns
 * an instance only when all three ids are found.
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
 * Binding for dialog_free_pop: the free-use offer with close, upgrade and secondary buttons.
 */
public final class DialogFreePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeView;

  /**
   * Unlike its two neighbours this is an ImageView, so the view found at update_view is cast to
   * ImageView in bind.
   */
  @NonNull
  public final ImageView updateView;

  @NonNull
  public final TextView secondaryView;

  /**
   * Private. bind is the only caller and passes only non-null views.
   */
  private DialogFreePopBinding(@NonNull LinearLayout rootView, @NonNull TextView closeView, @NonNull ImageView updateView, @NonNull TextView secondaryView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.updateView = updateView;
    this.secondaryView = secondaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater returns the root itself. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_free_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePopBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // With only three lookups, the id left here after a break is close_view, update_view or
    // secondary_view, whichever is absent first.
    missingId: {
      id = R.id.close_view;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.update_view;
      ImageView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      id = R.id.secondary_view;
      TextView secondaryView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryView == null) {
        break missingId;
      }

      return new DialogFreePopBinding((LinearLayout) rootView, closeView, updateView, secondaryView);
    }
    // The resolved resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
