/*
 * Exposes the activity_art_making_new layout as a ConstraintLayout root plus 33 typed child views,
 * each kept as a final public field. inflate builds the tree and passes it to bind, which checks
 * each id in turn and constructs the binding only when all 33 are present. If any is absent, bind
 * raises a NullPointerException carrying that id's resource name. The binding holds no state
 * beyond these references, so showing, hiding and filling the panels is left to the caller through
 * the fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.R;
import com.elvivan.module.common.view.DoubleSidedImageView;
import com.elvivan.module.common.view.MakingProgressView;
import com.youth.banner.Banner;

/**
 * Binding for activity_art_making_new: the making screen: progress, tips, result, before/after compare, MJ results and the result actions.
 */
public final class ActivityArtMakingNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is distinct from layoutProgress and the other ConstraintLayout
   * fields even though they share its type, and getRoot returns only this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First lookup in bind, so a layout lacking it fails before any other id is checked.
   */
  @NonNull
  public final ConstraintLayout layoutProgress;

  /**
   * The element with this id must be an AppCompatImageView or a subclass at runtime; otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivProcess;

  @NonNull
  public final LottieAnimationView loadingAnim;

  /**
   * Uses the same id name, progress_view, as the activity_art_making binding. Each binding
   * resolves it separately against its own layout tree.
   */
  @NonNull
  public final MakingProgressView progressView;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQueueTips;

  @NonNull
  public final AppCompatImageView imageStopService;

  @NonNull
  public final LinearLayout layoutDefaultTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Typed as the banner library's Banner. bind checks only that the view is present and of this
   * type; no adapter or data is set here.
   */
  @NonNull
  public final Banner bannerTips;

  @NonNull
  public final LinearLayout layoutStyleInfo;

  @NonNull
  public final AppCompatImageView ivStyle;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final TextView tvShowTips;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final DoubleSidedImageView compareView;

  @NonNull
  public final LinearLayout layoutMjResult;

  /**
   * Only the view is bound; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMjResult;

  /**
   * constraintU and constraintV are looked up back to back, each by its own id. If the two ids are
   * swapped in the layout, the fields swap containers without any error.
   */
  @NonNull
  public final ConstraintLayout constraintU;

  @NonNull
  public final ConstraintLayout constraintV;

  @NonNull
  public final LinearLayout layoutFailure;

  @NonNull
  public final TextView tvFailure;

  @NonNull
  public final LinearLayout layoutFalseResult;

  /**
   * Despite its prefix this is an AppCompatImageView, not a TextView, so it is driven through
   * image calls rather than setText.
   */
  @NonNull
  public final AppCompatImageView txtMakeFalse;

  @NonNull
  public final LinearLayout groupSaveFalse;

  @NonNull
  public final LinearLayout groupWallerFalse;

  @NonNull
  public final LinearLayout layoutResultActions;

  @NonNull
  public final LinearLayout groupReset;

  @NonNull
  public final LinearLayout groupWaller;

  @NonNull
  public final LinearLayout groupSuper;

  @NonNull
  public final TextView txtSave;

  /**
   * Last lookup, so a missing layout_bottom is reported only when all 32 earlier ids exist.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Private, so an instance can come only from bind, directly or through inflate, which has
   * already rejected null for every argument. The argument order must match the call in bind
   * exactly, because many parameters share a type and a swap would still compile.
   */
  private ActivityArtMakingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProgress,
      @NonNull AppCompatImageView ivProcess,
      @NonNull LottieAnimationView loadingAnim,
      @NonNull MakingProgressView progressView,
      @NonNull TextView tvProgress,
      @NonNull TextView tvQueueTips,
      @NonNull AppCompatImageView imageStopService,
      @NonNull LinearLayout layoutDefaultTips,
      @NonNull TextView tvTips,
      @NonNull Banner bannerTips,
      @NonNull LinearLayout layoutStyleInfo,
      @NonNull AppCompatImageView ivStyle,
      @NonNull TextView tvStyleName,
      @NonNull TextView tvShowTips,
      @NonNull TextView txtCopy,
      @NonNull AppCompatImageView ivResult,
      @NonNull DoubleSidedImageView compareView,
      @NonNull LinearLayout layoutMjResult,
      @NonNull RecyclerView rvMjResult,
      @NonNull ConstraintLayout constraintU,
      @NonNull ConstraintLayout constraintV,
      @NonNull LinearLayout layoutFailure,
      @NonNull TextView tvFailure,
      @NonNull LinearLayout layoutFalseResult,
      @NonNull AppCompatImageView txtMakeFalse,
      @NonNull LinearLayout groupSaveFalse,
      @NonNull LinearLayout groupWallerFalse,
      @NonNull LinearLayout layoutResultActions,
      @NonNull LinearLayout groupReset,
      @NonNull LinearLayout groupWaller,
      @NonNull LinearLayout groupSuper,
      @NonNull TextView txtSave,
      @NonNull LinearLayout layoutBottom) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.ivProcess = ivProcess;
    this.loadingAnim = loadingAnim;
    this.progressView = progressView;
    this.tvProgress = tvProgress;
    this.tvQueueTips = tvQueueTips;
    this.imageStopService = imageStopService;
    this.layoutDefaultTips = layoutDefaultTips;
    this.tvTips = tvTips;
    this.bannerTips = bannerTips;
    this.layoutStyleInfo = layoutStyleInfo;
    this.ivStyle = ivStyle;
    this.tvStyleName = tvStyleName;
    this.tvShowTips = tvShowTips;
    this.txtCopy = txtCopy;
    this.ivResult = ivResult;
    this.compareView = compareView;
    this.layoutMjResult = layoutMjResult;
    this.rvMjResult = rvMjResult;
    this.constraintU = constraintU;
    this.constraintV = constraintV;
    this.layoutFailure = layoutFailure;
    this.tvFailure = tvFailure;
    this.layoutFalseResult = layoutFalseResult;
    this.txtMakeFalse = txtMakeFalse;
    this.groupSaveFalse = groupSaveFalse;
    this.groupWallerFalse = groupWallerFalse;
    this.layoutResultActions = layoutResultActions;
    this.groupReset = groupReset;
    this.groupWaller = groupWaller;
    this.groupSuper = groupSuper;
    this.txtSave = txtSave;
    this.layoutBottom = layoutBottom;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use ConstraintLayout
   * methods without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtMakingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtMakingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater returns the layout root rather
    // than the parent. Attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_art_making_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose ids and view types match this layout, not only one produced by
   * inflate. The root must still be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityArtMakingNewBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.iv_process;
      AppCompatImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.progress_view;
      MakingProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_queue_tips;
      TextView tvQueueTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQueueTips == null) {
        break missingId;
      }

      id = R.id.image_stop_service;
      AppCompatImageView imageStopService = ViewBindings.findChildViewById(rootView, id);
      if (imageStopService == null) {
        break missingId;
      }

      id = R.id.layout_default_tips;
      LinearLayout layoutDefaultTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.banner_tips;
      Banner bannerTips = ViewBindings.findChildViewById(rootView, id);
      if (bannerTips == null) {
        break missingId;
      }

      id = R.id.layout_style_info;
      LinearLayout layoutStyleInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleInfo == null) {
        break missingId;
      }

      id = R.id.iv_style;
      AppCompatImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tv_style_name;
      TextView tvStyleName = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleName == null) {
        break missingId;
      }

      id = R.id.tv_show_tips;
      TextView tvShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTips == null) {
        break missingId;
      }

      id = R.id.txt_copy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.compare_view;
      DoubleSidedImageView compareView = ViewBindings.findChildViewById(rootView, id);
      if (compareView == null) {
        break missingId;
      }

      id = R.id.layout_mj_result;
      LinearLayout layoutMjResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutMjResult == null) {
        break missingId;
      }

      id = R.id.rv_mj_result;
      RecyclerView rvMjResult = ViewBindings.findChildViewById(rootView, id);
      if (rvMjResult == null) {
        break missingId;
      }

      id = R.id.constraint_u;
      ConstraintLayout constraintU = ViewBindings.findChildViewById(rootView, id);
      if (constraintU == null) {
        break missingId;
      }

      id = R.id.constraint_v;
      ConstraintLayout constraintV = ViewBindings.findChildViewById(rootView, id);
      if (constraintV == null) {
        break missingId;
      }

      id = R.id.layout_failure;
      LinearLayout layoutFailure = ViewBindings.findChildViewById(rootView, id);
      if (layoutFailure == null) {
        break missingId;
      }

      id = R.id.tv_failure;
      TextView tvFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvFailure == null) {
        break missingId;
      }

      id = R.id.layout_false_result;
      LinearLayout layoutFalseResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutFalseResult == null) {
        break missingId;
      }

      id = R.id.txt_make_false;
      AppCompatImageView txtMakeFalse = ViewBindings.findChildViewById(rootView, id);
      if (txtMakeFalse == null) {
        break missingId;
      }

      id = R.id.group_save_false;
      LinearLayout groupSaveFalse = ViewBindings.findChildViewById(rootView, id);
      if (groupSaveFalse == null) {
        break missingId;
      }

      id = R.id.group_waller_false;
      LinearLayout groupWallerFalse = ViewBindings.findChildViewById(rootView, id);
      if (groupWallerFalse == null) {
        break missingId;
      }

      id = R.id.layout_result_actions;
      LinearLayout layoutResultActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultActions == null) {
        break missingId;
      }

      id = R.id.group_reset;
      LinearLayout groupReset = ViewBindings.findChildViewById(rootView, id);
      if (groupReset == null) {
        break missingId;
      }

      id = R.id.group_waller;
      LinearLayout groupWaller = ViewBindings.findChildViewById(rootView, id);
      if (groupWaller == null) {
        break missingId;
      }

      id = R.id.group_super;
      LinearLayout groupSuper = ViewBindings.findChildViewById(rootView, id);
      if (groupSuper == null) {
        break missingId;
      }

      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The cast of rootView is the last
      // check, and it throws ClassCastException, not the NullPointerException below, if the root
      // has another type.
      return new ActivityArtMakingNewBinding((ConstraintLayout) rootView, layoutProgress, ivProcess, loadingAnim, progressView, tvProgress, tvQueueTips, imageStopService, layoutDefaultTips, tvTips, bannerTips, layoutStyleInfo, ivStyle, tvStyleName, tvShowTips, txtCopy, ivResult, compareView, layoutMjResult, rvMjResult, constraintU, constraintV, layoutFailure, tvFailure, layoutFalseResult, txtMakeFalse, groupSaveFalse, groupWallerFalse, layoutResultActions, groupReset, groupWaller, groupSuper, txtSave, layoutBottom);
    }
    // id holds the failed lookup's id here. For example, if only tv_failure is absent, the 22
    // lookups before it succeed and the message ends with id/tv_failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
