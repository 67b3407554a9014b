/*
 * Holds typed references to the views of the activity_animation_bottom layout, so callers avoid
 * repeated findViewById lookups and casts. Callers get an instance from one of the inflate
 * overloads, which build the layout and pass its root to bind, or they call bind on a view already
 * inflated from that layout. bind resolves the eight child views in a fixed order and creates the
 * object only once every one is found, so each public field is non-null afterwards.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.base.view.MagicSeekBar;

public final class ActivityAnimationBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView animationAssetFinish;

  @NonNull
  public final RecyclerView animationList;

  @NonNull
  public final MagicSeekBar animationSeekBar;

  @NonNull
  public final ImageView dowanloadImage;

  @NonNull
  public final TextView dowanloadMoreText;

  @NonNull
  public final RelativeLayout downloadMoreBtn;

  @NonNull
  public final LinearLayout llAnimationItem;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Private, so bind is the only way to create an instance, which keeps the non-null promise on
   * every field.
   */
  private ActivityAnimationBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView animationAssetFinish, @NonNull RecyclerView animationList,
      @NonNull MagicSeekBar animationSeekBar, @NonNull ImageView dowanloadImage,
      @NonNull TextView dowanloadMoreText, @NonNull RelativeLayout downloadMoreBtn,
      @NonNull LinearLayout llAnimationItem, @NonNull LinearLayout llProgress) {
    this.rootView = rootView;
    this.animationAssetFinish = animationAssetFinish;
    this.animationList = animationList;
    this.animationSeekBar = animationSeekBar;
    this.dowanloadImage = dowanloadImage;
    this.dowanloadMoreText = dowanloadMoreText;
    this.downloadMoreBtn = downloadMoreBtn;
    this.llAnimationItem = llAnimationItem;
    this.llProgress = llProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimationBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the inflater returns the layout's own root rather than the
    // parent, while parent still supplies matching layout parameters; attaching is done by hand
    // below, so passing true with a null parent needs a non-null parent to reach addView.
    View root = inflater.inflate(R.layout.activity_animation_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimationBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labeled
    // block with that id still set, so the code after the block can name the first missing view in
    // this order.
    missingId: {
      id = R.id.animationAssetFinish;
      ImageView animationAssetFinish = ViewBindings.findChildViewById(rootView, id);
      if (animationAssetFinish == null) {
        break missingId;
      }

      id = R.id.animation_list;
      RecyclerView animationList = ViewBindings.findChildViewById(rootView, id);
      if (animationList == null) {
        break missingId;
      }

      id = R.id.animation_seekBar;
      MagicSeekBar animationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (animationSeekBar == null) {
        break missingId;
      }

      id = R.id.dowanloadImage;
      ImageView dowanloadImage = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadImage == null) {
        break missingId;
      }

      id = R.id.dowanloadMoreText;
      TextView dowanloadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (dowanloadMoreText == null) {
        break missingId;
      }

      id = R.id.download_more_btn;
      RelativeLayout downloadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreBtn == null) {
        break missingId;
      }

      id = R.id.ll_animation_item;
      LinearLayout llAnimationItem = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationItem == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding any other view fails here
      // with ClassCastException once all ids resolve.
      return new ActivityAnimationBottomBinding((LinearLayout) rootView, animationAssetFinish,
          animationList, animationSeekBar, dowanloadImage, dowanloadMoreText, downloadMoreBtn,
          llAnimationItem, llProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
