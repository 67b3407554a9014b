/*
 * Wraps the base_play_seek_bar layout: a RelativeLayout root holding an image, a seek bar and two
 * text views. The inflate overloads build the tree and hand it to bind. bind finds the four
 * children in order, or throws on the first one missing.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class BasePlaySeekBarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, not a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basePlayImg;

  @NonNull
  public final SeekBar baseSeekBar;

  @NonNull
  public final TextView baseTvCurrentText;

  @NonNull
  public final TextView baseTvStartText;

  private BasePlaySeekBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView basePlayImg,
      @NonNull SeekBar baseSeekBar, @NonNull TextView baseTvCurrentText,
      @NonNull TextView baseTvStartText) {
    this.rootView = rootView;
    this.basePlayImg = basePlayImg;
    this.baseSeekBar = baseSeekBar;
    this.baseTvCurrentText = baseTvCurrentText;
    this.baseTvStartText = baseTvStartText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasePlaySeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so any layout parameters must be set when the root is later placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePlaySeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Stays detached so that the inflated root, not the parent, reaches bind; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.base_play_seek_bar, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasePlaySeekBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.base_play_img;
      ImageView basePlayImg = ViewBindings.findChildViewById(rootView, id);
      if (basePlayImg == null) {
        break missingId;
      }

      id = R.id.base_seek_bar;
      SeekBar baseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (baseSeekBar == null) {
        break missingId;
      }

      id = R.id.base_tv_current_text;
      TextView baseTvCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (baseTvCurrentText == null) {
        break missingId;
      }

      id = R.id.base_tv_start_text;
      TextView baseTvStartText = ViewBindings.findChildViewById(rootView, id);
      if (baseTvStartText == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast.
      return new BasePlaySeekBarBinding((RelativeLayout) rootView, basePlayImg, baseSeekBar,
          baseTvCurrentText, baseTvStartText);
    }
    // For example, if base_seek_bar is absent, id still holds that id when control leaves the
    // block, and base_tv_current_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
