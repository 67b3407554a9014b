/*
 * View binding for activity_cut_same_editor. inflate always inflates the layout unattached,
 * attaches it by hand when asked, and hands the root to bind. bind looks up seven child views by
 * id and, when all are present, wraps them with the root in an instance whose fields never change.
 * A missing child stops the lookup and throws a NullPointerException naming that child's resource.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;
import com.meicam.sdk.NvsLiveWindow;

/**
 * Binding for activity_cut_same_editor.
 */
public final class ActivityCutSameEditorBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to LinearLayout, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final RecyclerView rvClip;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvTime;

  private ActivityCutSameEditorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivPlay, @NonNull NvsLiveWindow liveWindow, @NonNull RecyclerView rvClip, @NonNull TextView tvEdit, @NonNull TextView tvExport, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.liveWindow = liveWindow;
    this.rvClip = rvClip;
    this.tvEdit = tvEdit;
    this.tvExport = tvExport;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, so
    // the caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutSameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards. Attaching during inflate
    // would return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_cut_same_editor, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so a parent is required whenever
      // attaching is asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutSameEditorBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the id just
    // tried.
    missingId: {
      id = R.id.iv_back;
      // Searches the views below rootView; the root itself is not matched.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.live_window;
      NvsLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.rv_clip;
      RecyclerView rvClip = ViewBindings.findChildViewById(rootView, id);
      if (rvClip == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found, so every @NonNull field is set.
      return new ActivityCutSameEditorBinding((LinearLayout) rootView, ivBack, ivPlay, liveWindow, rvClip, tvEdit, tvExport, tvTime);
    }
    // Example: if iv_play is missing, id still holds R.id.iv_play, and the message names it in
    // package:id/iv_play form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

