/*
 * Wraps the activity_video_edit layout and gives typed access to its controls: a seek bar with a
 * progress label, the module's own VideoView, a ConstraintLayout Group, and several text and image
 * views. inflate creates the tree and bind resolves all eleven child ids in order, returning a
 * binding only when every one is found. A missing id ends bind with a NullPointerException naming
 * that id, and a view of the wrong class fails the cast.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doAgian;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView finish;

  /**
   * Typed as AppCompatSeekBar, so the layout element must be that class or a subclass for the
   * lookup cast to succeed.
   */
  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView progressText;

  /**
   * A ConstraintLayout Group holds no content of its own. It applies its visibility to the views
   * it references, so toggling it shows or hides them together.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView testText;

  /**
   * This VideoView is the module's own widget class from the common widget package, not the
   * platform one, so the layout must declare that class.
   */
  @NonNull
  public final VideoView video;

  /**
   * Reachable only through bind, once all eleven lookups have returned non-null views.
   */
  private ActivityVideoEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doAgian,
      @NonNull ImageView download, @NonNull ImageView finish,
      @NonNull AppCompatSeekBar progressSeekBar, @NonNull TextView progressText,
      @NonNull Group resultGroup, @NonNull TextView save, @NonNull ImageView share,
      @NonNull TextView sure, @NonNull TextView testText, @NonNull VideoView video) {
    this.rootView = rootView;
    this.doAgian = doAgian;
    this.download = download;
    this.finish = finish;
    this.progressSeekBar = progressSeekBar;
    this.progressText = progressText;
    this.resultGroup = resultGroup;
    this.save = save;
    this.share = share;
    this.sure = sure;
    this.testText = testText;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build matching layout params without attaching the root.
   * The root is added by hand only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup returned null, so the message names
    // exactly that view.
    int id;
    missingId: {
      // Checks run top to bottom and the first absent id wins. With both do_agian and video
      // missing, the error names do_agian.
      id = R.id.do_agian;
      TextView doAgian = ViewBindings.findChildViewById(rootView, id);
      if (doAgian == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar;
      AppCompatSeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.result_group;
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.test_text;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all the children are found.
      return new ActivityVideoEditBinding((ConstraintLayout) rootView, doAgian, download, finish,
          progressSeekBar, progressText, resultGroup, save, share, sure, testText, video);
    }
    // getResourceName renders the numeric id as its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
