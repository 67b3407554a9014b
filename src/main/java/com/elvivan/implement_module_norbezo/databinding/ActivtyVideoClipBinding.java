/*
 * Keeps ready references to the views of the activty_video_clip layout, so callers reach them
 * without repeating lookups. Either inflate method builds the view tree and passes it to bind;
 * bind can also be called on a tree that was inflated elsewhere. bind checks the eight required
 * ids in a fixed order. It then either builds the object or throws, naming the first id it could
 * not find. The instance only holds references set once in the constructor, and it never changes
 * the views it points to.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.mcutsame.view.TailorView;

public final class ActivtyVideoClipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityTailorFragmentContainer;

  @NonNull
  public final TextView activityTailorTextLimit;

  @NonNull
  public final TailorView activityTailorView;

  @NonNull
  public final ConstraintLayout constraintModule;

  @NonNull
  public final ConstraintLayout constraintSex;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final AppCompatTextView txtModule;

  @NonNull
  public final AppCompatTextView txtSex;

  private ActivtyVideoClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityTailorFragmentContainer,
      @NonNull TextView activityTailorTextLimit, @NonNull TailorView activityTailorView,
      @NonNull ConstraintLayout constraintModule, @NonNull ConstraintLayout constraintSex,
      @NonNull TextView startMake, @NonNull AppCompatTextView txtModule,
      @NonNull AppCompatTextView txtSex) {
    this.rootView = rootView;
    this.activityTailorFragmentContainer = activityTailorFragmentContainer;
    this.activityTailorTextLimit = activityTailorTextLimit;
    this.activityTailorView = activityTailorView;
    this.constraintModule = constraintModule;
    this.constraintSex = constraintSex;
    this.startMake = startMake;
    this.txtModule = txtModule;
    this.txtSex = txtSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters on the XML root are not resolved against any
    // container; they are left to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyVideoClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand below. When attaching, LayoutInflater returns
    // the parent, but bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activty_video_clip, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyVideoClipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.activity_tailor_fragment_container;
      LinearLayout activityTailorFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_tailor_text_limit;
      TextView activityTailorTextLimit = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorTextLimit == null) {
        break missingId;
      }

      id = R.id.activity_tailor_view;
      TailorView activityTailorView = ViewBindings.findChildViewById(rootView, id);
      if (activityTailorView == null) {
        break missingId;
      }

      id = R.id.constraint_module;
      ConstraintLayout constraintModule = ViewBindings.findChildViewById(rootView, id);
      if (constraintModule == null) {
        break missingId;
      }

      id = R.id.constraint_sex;
      ConstraintLayout constraintSex = ViewBindings.findChildViewById(rootView, id);
      if (constraintSex == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.txt_module;
      AppCompatTextView txtModule = ViewBindings.findChildViewById(rootView, id);
      if (txtModule == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      AppCompatTextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      // Even when all eight views were found, this cast fails with a ClassCastException unless the
      // root itself is a ConstraintLayout.
      return new ActivtyVideoClipBinding((ConstraintLayout) rootView,
          activityTailorFragmentContainer, activityTailorTextLimit, activityTailorView,
          constraintModule, constraintSex, startMake, txtModule, txtSex);
    }
    // Reached only through a break, so id holds the last value assigned, the lookup that returned
    // null; for example if every view except txt_sex is found, the message names txt_sex in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
