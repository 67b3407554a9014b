/*
 * Binds the views of the fragment_video_caption layout to typed fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up
 * fifteen required views by id in a fixed order. It builds the binding only when every one of them
 * is found. The resulting object holds final references to those views and to the root, and keeps
 * no other state. A missing view stops the lookups at once and surfaces as an exception naming its
 * id.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.MSLiveWindow;
import com.elvivan.implement_module_norbezo.meis.edit.view.ClipImageView;
import com.elvivan.implement_module_norbezo.meis.edit.view.DrawRect;
import com.elvivan.implement_module_norbezo.meis.edit.view.DrawRectParentView;
import com.elvivan.implement_module_norbezo.meis.edit.view.MaskView;
import com.elvivan.implement_module_norbezo.meis.edit.view.TransformView;
import com.elvivan.implement_module_norbezo.meis.edit.view.ZoomView;

/**
 * Instances come only from bind, since the constructor is private, and every field is assigned
 * once there and never reassigned.
 */
public final class FragmentVideoCaptionBinding implements ViewBinding {
  /**
   * The root as passed to bind, kept private and exposed only through getRoot with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClipImageView clipImageView;

  @NonNull
  public final TextView currentPlaytime;

  @NonNull
  public final DrawRect drawRect;

  @NonNull
  public final DrawRectParentView drawRectContainer;

  @NonNull
  public final MSLiveWindow liveWindow;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final ZoomView maskZoom;

  @NonNull
  public final LinearLayout playBarLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TransformView transformView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by a lookup, so it has
   * no id check of its own.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Stores the references exactly as bind found them and runs no checks itself, so bind is the
   * only place that ensures none is null.
   */
  private FragmentVideoCaptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ClipImageView clipImageView, @NonNull TextView currentPlaytime,
      @NonNull DrawRect drawRect, @NonNull DrawRectParentView drawRectContainer,
      @NonNull MSLiveWindow liveWindow, @NonNull MaskView maskView, @NonNull ZoomView maskZoom,
      @NonNull LinearLayout playBarLayout, @NonNull ImageView playImage,
      @NonNull RelativeLayout playLayout, @NonNull SeekBar playSeekBar,
      @NonNull RelativeLayout playerLayout, @NonNull TextView totalDuration,
      @NonNull TransformView transformView, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout voiceLayout) {
    this.rootView = rootView;
    this.clipImageView = clipImageView;
    this.currentPlaytime = currentPlaytime;
    this.drawRect = drawRect;
    this.drawRectContainer = drawRectContainer;
    this.liveWindow = liveWindow;
    this.maskView = maskView;
    this.maskZoom = maskZoom;
    this.playBarLayout = playBarLayout;
    this.playImage = playImage;
    this.playLayout = playLayout;
    this.playSeekBar = playSeekBar;
    this.playerLayout = playerLayout;
    this.totalDuration = totalDuration;
    this.transformView = transformView;
    this.rootLayout = rootLayout;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout; bind has already cast the root to that
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and gets no layout params resolved from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent, while a non-null parent still supplies layout params for that root.
    // When attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_video_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a view has already been added to parent by
    // the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCaptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // holding that view's id, and the lookups after it never run. Because each generic
    // findChildViewById result is assigned to a typed local, a view with the right id but the
    // wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.clip_image_view;
      ClipImageView clipImageView = ViewBindings.findChildViewById(rootView, id);
      if (clipImageView == null) {
        break missingId;
      }

      id = R.id.currentPlaytime;
      TextView currentPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (currentPlaytime == null) {
        break missingId;
      }

      id = R.id.draw_rect;
      DrawRect drawRect = ViewBindings.findChildViewById(rootView, id);
      if (drawRect == null) {
        break missingId;
      }

      id = R.id.draw_rect_container;
      DrawRectParentView drawRectContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawRectContainer == null) {
        break missingId;
      }

      id = R.id.liveWindow;
      MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.mask_view;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mask_zoom;
      ZoomView maskZoom = ViewBindings.findChildViewById(rootView, id);
      if (maskZoom == null) {
        break missingId;
      }

      id = R.id.playBarLayout;
      LinearLayout playBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBarLayout == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_seekBar;
      SeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.transform_view;
      TransformView transformView = ViewBindings.findChildViewById(rootView, id);
      if (transformView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, and id is not updated here, so a root that is
      // not a RelativeLayout throws ClassCastException, not the missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.voiceLayout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; rootView is cast again for the rootView
      // field, which gives the same object as rootLayout.
      return new FragmentVideoCaptionBinding((RelativeLayout) rootView, clipImageView,
          currentPlaytime, drawRect, drawRectContainer, liveWindow, maskView, maskZoom,
          playBarLayout, playImage, playLayout, playSeekBar, playerLayout, totalDuration,
          transformView, rootLayout, voiceLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, if only
    // playImage is absent, the message ends in a name of the form package:id/playImage.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for a layout that lacks a required view, and callers see
    // it from both bind and the inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
