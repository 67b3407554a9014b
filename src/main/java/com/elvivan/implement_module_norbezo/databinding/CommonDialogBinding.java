/*
 * Holds typed references to the title, two tip texts, two buttons and their layouts in the
 * common_dialog layout. The root is a LinearLayout. Callers get an instance from inflate, which
 * builds the tree and calls bind, or from bind on an existing tree. bind looks up the eight ids in
 * a fixed order and either builds the object or throws for the first missing one. The references
 * are final, so the object reflects the tree as it was at bind time.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout cancelBtnLayout;

  @NonNull
  public final TextView dialogFirstTip;

  @NonNull
  public final TextView dialogSecondTip;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RelativeLayout okBtnLayout;

  private CommonDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull Button cancelBtn, @NonNull RelativeLayout cancelBtnLayout,
      @NonNull TextView dialogFirstTip, @NonNull TextView dialogSecondTip,
      @NonNull TextView dialogTitle, @NonNull Button okBtn,
      @NonNull RelativeLayout okBtnLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.cancelBtnLayout = cancelBtnLayout;
    this.dialogFirstTip = dialogFirstTip;
    this.dialogSecondTip = dialogSecondTip;
    this.dialogTitle = dialogTitle;
    this.okBtn = okBtn;
    this.okBtnLayout = okBtnLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of LayoutInflater so that the returned view is always the dialog's
    // root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    // A null parent with this flag set makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      // The result is assigned as a Button, so a view of another class under cancel_btn throws a
      // ClassCastException at this line.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn_layout;
      RelativeLayout cancelBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnLayout == null) {
        break missingId;
      }

      id = R.id.dialog_first_tip;
      TextView dialogFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogFirstTip == null) {
        break missingId;
      }

      id = R.id.dialog_second_tip;
      TextView dialogSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogSecondTip == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn_layout;
      RelativeLayout okBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (okBtnLayout == null) {
        break missingId;
      }

      // Casting the root succeeds only for a LinearLayout, independent of whether the eight
      // children were found.
      return new CommonDialogBinding((LinearLayout) rootView, btnLayout, cancelBtn,
          cancelBtnLayout, dialogFirstTip, dialogSecondTip, dialogTitle, okBtn, okBtnLayout);
    }
    // The id of the failed lookup survives the break; for example, a missing ok_btn means
    // ok_btn_layout is never checked and the message names ok_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
