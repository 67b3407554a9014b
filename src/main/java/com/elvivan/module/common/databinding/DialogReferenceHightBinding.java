/*
 * Inflates dialog_reference_hight and binds nine required child views under a LinearLayout root.
 * It has the same cancel_view, blur_background, preview_layer, reference_image and reset_view
 * lookups as dialog_reference, plus a RecyclerView, a strength TextView, a SeekBar and a confirm
 * TextView. bind looks up each id in field order and constructs the binding only when all nine are
 * present, otherwise it throws a NullPointerException naming the first absent id. No adapter or
 * listener is set here; wiring the list and the slider is the caller's job.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for dialog_reference_hight: the control image sheet with the strength slider and the control list.
 */
public final class DialogReferenceHightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final AppCompatImageView blurBackground;

  @NonNull
  public final View previewLayer;

  @NonNull
  public final AppCompatImageView referenceImage;

  @NonNull
  public final TextView resetView;

  /**
   * bind assigns neither a layout manager nor an adapter to this list.
   */
  @NonNull
  public final RecyclerView controlList;

  @NonNull
  public final TextView strengthText;

  /**
   * This class attaches no listener to the SeekBar, so moving it does not change strengthText
   * through this class.
   */
  @NonNull
  public final SeekBar strengthSeekBar;

  @NonNull
  public final TextView confirmView;

  /**
   * Only bind constructs instances, after nine successful lookups.
   */
  private DialogReferenceHightBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView, @NonNull AppCompatImageView blurBackground, @NonNull View previewLayer, @NonNull AppCompatImageView referenceImage, @NonNull TextView resetView, @NonNull RecyclerView controlList, @NonNull TextView strengthText, @NonNull SeekBar strengthSeekBar, @NonNull TextView confirmView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.blurBackground = blurBackground;
    this.previewLayer = previewLayer;
    this.referenceImage = referenceImage;
    this.resetView = resetView;
    this.controlList = controlList;
    this.strengthText = strengthText;
    this.strengthSeekBar = strengthSeekBar;
    this.confirmView = confirmView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogReferenceHightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferenceHightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is always false here, the returned view is the root, not the parent. addView
    // then attaches it, and that call fails with a null parent.
    View root = inflater.inflate(R.layout.dialog_reference_hight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferenceHightBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // Several ids, such as cancel_view and reset_view, also appear in dialog_reference. Each
    // search runs only under this rootView, so the same ids in another inflated layout do not
    // interfere.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.blur_background;
      AppCompatImageView blurBackground = ViewBindings.findChildViewById(rootView, id);
      if (blurBackground == null) {
        break missingId;
      }

      id = R.id.preview_layer;
      View previewLayer = ViewBindings.findChildViewById(rootView, id);
      if (previewLayer == null) {
        break missingId;
      }

      id = R.id.reference_image;
      AppCompatImageView referenceImage = ViewBindings.findChildViewById(rootView, id);
      if (referenceImage == null) {
        break missingId;
      }

      id = R.id.reset_view;
      TextView resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      id = R.id.control_list;
      RecyclerView controlList = ViewBindings.findChildViewById(rootView, id);
      if (controlList == null) {
        break missingId;
      }

      id = R.id.strength_text;
      TextView strengthText = ViewBindings.findChildViewById(rootView, id);
      if (strengthText == null) {
        break missingId;
      }

      id = R.id.strength_seek_bar;
      SeekBar strengthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strengthSeekBar == null) {
        break missingId;
      }

      id = R.id.confirm_view;
      TextView confirmView = ViewBindings.findChildViewById(rootView, id);
      if (confirmView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast happens only after all nine lookups have passed.
      return new DialogReferenceHightBinding((LinearLayout) rootView, cancelView, blurBackground, previewLayer, referenceImage, resetView, controlList, strengthText, strengthSeekBar, confirmView);
    }
    // Example: with control_list missing, the five lookups before it pass, id equals
    // R.id.control_list, and the message names control_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
