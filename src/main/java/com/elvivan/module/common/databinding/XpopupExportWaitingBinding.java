/*
 * Inflates or binds xpopup_export_waiting and holds its LinearLayout root with a message TextView,
 * a ProgressBar, a progress TextView and a FrameLayout, each found by id. The inflate overloads
 * funnel into bind, which builds the instance only when all four views exist and otherwise throws
 * naming the first absent id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_export_waiting: the export progress with its ad slot.
 */
public final class XpopupExportWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Found as a FrameLayout; bind only checks that it exists and adds nothing to it.
   */
  @NonNull
  public final FrameLayout adContainer;

  private XpopupExportWaitingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessage, @NonNull ProgressBar progressBar, @NonNull TextView tvProgress, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExportWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view tree is never attached during inflation; attachment, if asked for, happens in one
    // addView call below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.xpopup_export_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExportWaitingBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.ad_container;
      // If ad_container is the only id missing, the three earlier lookups succeed and the message
      // names ad_container.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new XpopupExportWaitingBinding((LinearLayout) rootView, tvMessage, progressBar, tvProgress, adContainer);
    }
    // getResourceName can itself throw Resources.NotFoundException if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
