/*
 * Binds activity_result_preview's LinearLayout root to five children: the playControl
 * PlayControlView, the template list, the save and share texts and the videoLayout container. The
 * inflate overloads end in bind, which looks the children up in alphabetical order of id. It
 * returns a binding only when all five are present; otherwise it throws NullPointerException with
 * the first absent id.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.elvivan.implement_module_norbezo.meis.base.view.PlayControlView;

/**
 * Binding for activity_result_preview: the video area, its play control, the effect templates and save / share.
 */
public final class ActivityResultPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayControlView playControl;

  @NonNull
  public final RecyclerView templateRecycler;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Private; all six arguments come from bind after its checks have passed.
   */
  private ActivityResultPreviewBinding(@NonNull LinearLayout rootView, @NonNull PlayControlView playControl, @NonNull RecyclerView templateRecycler, @NonNull TextView txtSave, @NonNull TextView txtShare, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.playControl = playControl;
    this.templateRecycler = templateRecycler;
    this.txtSave = txtSave;
    this.txtShare = txtShare;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when attachToParent is true, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activity_result_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultPreviewBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      // play_control must be a PlayControlView; any other view type makes the assignment throw
      // ClassCastException.
      id = R.id.play_control;
      PlayControlView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.template_recycler;
      RecyclerView templateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (templateRecycler == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // video_layout is looked up last, so it is reported missing only when the other four were
      // found.
      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ActivityResultPreviewBinding((LinearLayout) rootView, playControl, templateRecycler, txtSave, txtShare, videoLayout);
    }
    // For a missing txt_share the message ends in com.elvivan.aipaint:id/txt_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
