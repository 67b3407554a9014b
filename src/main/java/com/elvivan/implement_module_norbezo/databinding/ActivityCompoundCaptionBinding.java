/*
 * Binds the activity_compound_caption layout to eighteen typed fields plus its LinearLayout root:
 * RelativeLayouts, ImageViews, Buttons, a TextView, a TabLayout, an NvsTimelineEditor, a
 * CustomTitleBar and a CustomViewPager. Callers use an inflate overload, which inflates the layout
 * without attaching it to a parent during inflation, optionally adds it to a parent, and then
 * passes the root to bind. bind looks up each child by id in a fixed order inside a labeled block
 * and exits at the first absent one. It then throws NullPointerException with that resource name,
 * so an instance exists only when all eighteen views were found.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.compoundcaption.timelineEditor.NvsTimelineEditor;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomViewPager;

public final class ActivityCompoundCaptionBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind guarantees it is a LinearLayout by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCaptionBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TabLayout captionStyleTab;

  @NonNull
  public final NvsTimelineEditor captionTimelineEditor;

  @NonNull
  public final ImageView compCaptionAssetFinish;

  @NonNull
  public final RelativeLayout compCaptionAssetLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final Button modifyButton;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playCurTime;

  @NonNull
  public final RelativeLayout timelineEditLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final RelativeLayout zoomInBtn;

  @NonNull
  public final RelativeLayout zoomOutBtn;

  /**
   * Parameters follow field order, and bind must pass them in that same order: several share a
   * type (eight RelativeLayouts, three ImageViews, two Buttons), so a swapped pair would still
   * compile and leave fields pointing at the wrong views.
   */
  private ActivityCompoundCaptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addCaptionBtn, @NonNull RelativeLayout bottomLayout,
      @NonNull TabLayout captionStyleTab, @NonNull NvsTimelineEditor captionTimelineEditor,
      @NonNull ImageView compCaptionAssetFinish, @NonNull RelativeLayout compCaptionAssetLayout,
      @NonNull RelativeLayout controlLayout, @NonNull Button modifyButton, @NonNull ImageView okBtn,
      @NonNull Button playBtn, @NonNull RelativeLayout playBtnLayout,
      @NonNull TextView playCurTime, @NonNull RelativeLayout timelineEditLayout,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout videoLayout,
      @NonNull CustomViewPager viewPager, @NonNull RelativeLayout zoomInBtn,
      @NonNull RelativeLayout zoomOutBtn) {
    this.rootView = rootView;
    this.addCaptionBtn = addCaptionBtn;
    this.bottomLayout = bottomLayout;
    this.captionStyleTab = captionStyleTab;
    this.captionTimelineEditor = captionTimelineEditor;
    this.compCaptionAssetFinish = compCaptionAssetFinish;
    this.compCaptionAssetLayout = compCaptionAssetLayout;
    this.controlLayout = controlLayout;
    this.modifyButton = modifyButton;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playCurTime = playCurTime;
    this.timelineEditLayout = timelineEditLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.viewPager = viewPager;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached hierarchy; the caller adds the root to a container later, or sets it
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind expects; when
    // attachToParent is true the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_compound_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompoundCaptionBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so breaking on a null leaves in id
    // the view that was absent, and the lines after the block can report it.
    missingId: {
      id = R.id.add_caption_btn;
      ImageView addCaptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCaptionBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.captionStyleTab;
      // The variable's declared type sets the cast, so a view with this id of another class throws
      // ClassCastException here instead of the missing-view error.
      TabLayout captionStyleTab = ViewBindings.findChildViewById(rootView, id);
      if (captionStyleTab == null) {
        break missingId;
      }

      id = R.id.caption_timeline_editor;
      NvsTimelineEditor captionTimelineEditor = ViewBindings.findChildViewById(rootView, id);
      if (captionTimelineEditor == null) {
        break missingId;
      }

      // The searched id is spelled comCaptionAssetFinish while the field is
      // compCaptionAssetFinish; renaming the id in the layout without changing this line makes
      // bind throw.
      id = R.id.comCaptionAssetFinish;
      ImageView compCaptionAssetFinish = ViewBindings.findChildViewById(rootView, id);
      if (compCaptionAssetFinish == null) {
        break missingId;
      }

      id = R.id.compCaptionAsset_layout;
      RelativeLayout compCaptionAssetLayout = ViewBindings.findChildViewById(rootView, id);
      if (compCaptionAssetLayout == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.modifyButton;
      Button modifyButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyButton == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      RelativeLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_cur_time;
      TextView playCurTime = ViewBindings.findChildViewById(rootView, id);
      if (playCurTime == null) {
        break missingId;
      }

      id = R.id.timeline_edit_layout;
      RelativeLayout timelineEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      RelativeLayout zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      RelativeLayout zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast makes binding fail with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCompoundCaptionBinding((LinearLayout) rootView, addCaptionBtn, bottomLayout,
          captionStyleTab, captionTimelineEditor, compCaptionAssetFinish, compCaptionAssetLayout,
          controlLayout, modifyButton, okBtn, playBtn, playBtnLayout, playCurTime,
          timelineEditLayout, titleBar, videoLayout, viewPager, zoomInBtn, zoomOutBtn);
    }
    // Only a break from the block reaches here; for example, if play_btn is the first id not
    // found, the message ends with its full package:id/play_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
