/*
 * Gives typed access to the ten named views of the activity_background layout: a
 * BackgroundBottomView, an ImageView, a RecyclerView, four LinearLayouts, a CustomTitleBar and two
 * RelativeLayouts. Both inflate overloads lead into bind, which resolves the children one by one.
 * It either returns a fully populated instance or throws NullPointerException naming the first id
 * it could not find. The root must be a LinearLayout, because bind casts it before building the
 * object.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view.BackgroundBottomView;
import com.elvivan.implement_module_norbezo.meis.edit.view.CustomTitleBar;

public final class ActivityBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as LinearLayout rather than View so callers can use it without
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackgroundBottomView backgroundBottomView;

  @NonNull
  public final ImageView backgroundFinish;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView clipList;

  @NonNull
  public final LinearLayout llAnimationType;

  @NonNull
  public final LinearLayout llBackgroundBlur;

  @NonNull
  public final LinearLayout llBackgroundColor;

  @NonNull
  public final LinearLayout llBackgroundStyle;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  private ActivityBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull BackgroundBottomView backgroundBottomView, @NonNull ImageView backgroundFinish,
      @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView clipList,
      @NonNull LinearLayout llAnimationType, @NonNull LinearLayout llBackgroundBlur,
      @NonNull LinearLayout llBackgroundColor, @NonNull LinearLayout llBackgroundStyle,
      @NonNull CustomTitleBar titleBar, @NonNull RelativeLayout videoLayout) {
    this.rootView = rootView;
    this.backgroundBottomView = backgroundBottomView;
    this.backgroundFinish = backgroundFinish;
    this.bottomLayout = bottomLayout;
    this.clipList = clipList;
    this.llAnimationType = llAnimationType;
    this.llBackgroundBlur = llBackgroundBlur;
    this.llBackgroundColor = llBackgroundColor;
    this.llBackgroundStyle = llBackgroundStyle;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the hierarchy is built detached, and nothing is
    // added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the parent argument only supplies layout
    // parameters; attaching happens explicitly so the result can still be passed to bind as the
    // layout root.
    View root = inflater.inflate(R.layout.activity_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for error reporting: if both clip_list and title_bar are absent,
    // the block breaks at clip_list first, so that is the id named in the exception.
    missingId: {
      id = R.id.background_bottom_view;
      // The result type is taken from the assigned variable, so a view with this id but a
      // different class causes ClassCastException rather than the missing-view error.
      BackgroundBottomView backgroundBottomView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBottomView == null) {
        break missingId;
      }

      id = R.id.background_finish;
      ImageView backgroundFinish = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFinish == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.clip_list;
      RecyclerView clipList = ViewBindings.findChildViewById(rootView, id);
      if (clipList == null) {
        break missingId;
      }

      id = R.id.ll_animation_type;
      LinearLayout llAnimationType = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationType == null) {
        break missingId;
      }

      id = R.id.ll_background_blur;
      LinearLayout llBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.ll_background_color;
      LinearLayout llBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundColor == null) {
        break missingId;
      }

      id = R.id.ll_background_style;
      LinearLayout llBackgroundStyle = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundStyle == null) {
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

      return new ActivityBackgroundBinding((LinearLayout) rootView, backgroundBottomView,
          backgroundFinish, bottomLayout, clipList, llAnimationType, llBackgroundBlur,
          llBackgroundColor, llBackgroundStyle, titleBar, videoLayout);
    }
    // Reached only by a break, when id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
