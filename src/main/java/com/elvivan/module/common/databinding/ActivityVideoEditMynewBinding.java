/*
 * Wraps the activity_video_edit_mynew layout using the same eleven ids and field types as
 * ActivityVideoEditBinding, so that layout must declare each of them too. inflate builds the tree
 * and passes its root to bind, which looks the children up in a fixed order and constructs the
 * binding only when all are present. The first id not found is named in a NullPointerException.
 * Otherwise the root is cast to ConstraintLayout and wrapped.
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

public final class ActivityVideoEditMynewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView doAgian;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView finish;

  /**
   * Typed as AppCompatSeekBar, so the element with the progress_seek_bar id must be that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final TextView progressText;

  /**
   * As a ConstraintLayout Group it only passes its visibility on to the views it references,
   * giving one switch for a set of views.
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
   * This is the module's own VideoView from the common widget package, so the layout needs that
   * class or a subclass at the video id.
   */
  @NonNull
  public final VideoView video;

  /**
   * Private. bind is the only caller and passes views it has already checked for null.
   */
  private ActivityVideoEditMynewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView doAgian, @NonNull ImageView download, @NonNull ImageView finish,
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
  public static ActivityVideoEditMynewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attachToRoot stays false. addView attaches the root
   * only when asked, and in that case parent must be non-null.
   */
  @NonNull
  public static ActivityVideoEditMynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_edit_mynew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditMynewBinding bind(@NonNull View rootView) {
    // Carries the current lookup id out of the labeled block so the throw can name the missing
    // view.
    int id;
    missingId: {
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

      // The generic lookup casts to the variable's type, so a view at this id of another class
      // throws ClassCastException instead of the missing-id error.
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

      // This is the final lookup. If video alone were absent, the ten views already found are
      // discarded and the message names video.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityVideoEditMynewBinding((ConstraintLayout) rootView, doAgian, download,
          finish, progressSeekBar, progressText, resultGroup, save, share, sure, testText, video);
    }
    // The message reads "Missing required view with ID: " followed by the full resource name of
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
