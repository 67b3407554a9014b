/*
 * Wraps the compound_caption_background_fragment layout, a RelativeLayout holding a color list and
 * an opacity seek bar. inflate builds the tree and passes it to bind. bind resolves the two ids in
 * order and throws on the first one it cannot find.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CompoundCaptionBackgroundFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView captionColorRecyerView;

  @NonNull
  public final SeekBar captonOpacitySeekBar;

  private CompoundCaptionBackgroundFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView captionColorRecyerView, @NonNull SeekBar captonOpacitySeekBar) {
    this.rootView = rootView;
    this.captionColorRecyerView = captionColorRecyerView;
    this.captonOpacitySeekBar = captonOpacitySeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundCaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionBackgroundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that bind receives the root view rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.compound_caption_background_fragment, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionBackgroundFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.captionColorRecyerView;
      RecyclerView captionColorRecyerView = ViewBindings.findChildViewById(rootView, id);
      if (captionColorRecyerView == null) {
        break missingId;
      }

      id = R.id.captonOpacitySeekBar;
      SeekBar captonOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (captonOpacitySeekBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw even after both
      // lookups succeed.
      return new CompoundCaptionBackgroundFragmentBinding((RelativeLayout) rootView,
          captionColorRecyerView, captonOpacitySeekBar);
    }
    // If captionColorRecyerView is missing, captonOpacitySeekBar is never searched, and the
    // message names the former.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
