/*
 * Binds activity_aidm_making, the making screen's layout, to four typed child fields plus its
 * LinearLayout root. Both inflate overloads end in bind, which checks back, back_home,
 * make_time_text and making_text in that order. It builds the binding only when all four exist.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for activity_aidm_making: the AI animation in making, with its estimated time.
 */
public final class ActivityAidmMakingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView backHome;

  @NonNull
  public final TextView makeTimeText;

  @NonNull
  public final TextView makingText;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityAidmMakingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back, @NonNull TextView backHome, @NonNull TextView makeTimeText, @NonNull TextView makingText) {
    this.rootView = rootView;
    this.back = back;
    this.backHome = backHome;
    this.makeTimeText = makeTimeText;
    this.makingText = makingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidmMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidmMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aidm_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidmMakingBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // If back and make_time_text are both missing, the exception names back, because back is
    // looked up first.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_home;
      TextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.make_time_text;
      TextView makeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (makeTimeText == null) {
        break missingId;
      }

      id = R.id.making_text;
      TextView makingText = ViewBindings.findChildViewById(rootView, id);
      if (makingText == null) {
        break missingId;
      }

      // Cast to LinearLayout because getRoot returns that type; any other root type throws
      // ClassCastException.
      return new ActivityAidmMakingBinding((LinearLayout) rootView, back, backHome, makeTimeText, makingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
