/*
 * Binds the compound_caption_color_fragment layout. It checks the same two ids as
 * CompoundCaptionBackgroundFragmentBinding, plus a text view, seekBarOpacityValue. inflate creates
 * the RelativeLayout tree and calls bind, which finds the three children in order. bind either
 * returns the bound object or throws for the first id that is absent.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class CompoundCaptionColorFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView captionColorRecyerView;

  @NonNull
  public final SeekBar captonOpacitySeekBar;

  @NonNull
  public final TextView seekBarOpacityValue;

  private CompoundCaptionColorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView captionColorRecyerView, @NonNull SeekBar captonOpacitySeekBar,
      @NonNull TextView seekBarOpacityValue) {
    this.rootView = rootView;
    this.captionColorRecyerView = captionColorRecyerView;
    this.captonOpacitySeekBar = captonOpacitySeekBar;
    this.seekBarOpacityValue = seekBarOpacityValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundCaptionColorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root with no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionColorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that the inflated root, not the parent, is what bind receives
    // and casts.
    View root = inflater.inflate(R.layout.compound_caption_color_fragment, parent, false);
    // With a null parent, setting this flag leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionColorFragmentBinding bind(@NonNull View rootView) {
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

      id = R.id.seekBarOpacityValue;
      TextView seekBarOpacityValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacityValue == null) {
        break missingId;
      }

      // The cast holds only for a RelativeLayout root; the three found views follow in constructor
      // order.
      return new CompoundCaptionColorFragmentBinding((RelativeLayout) rootView,
          captionColorRecyerView, captonOpacitySeekBar, seekBarOpacityValue);
    }
    // id still holds the failed lookup, so a missing seekBarOpacityValue is reported by that name
    // even though both earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
