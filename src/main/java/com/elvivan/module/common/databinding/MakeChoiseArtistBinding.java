/*
 * Exposes the three children of make_choise_artist, an artist image, a selected-border view and a
 * name text inside a ConstraintLayout, as final fields. inflate builds the tree and then calls
 * bind. bind finds the ids in the order iv_artist, selected_border, tv_name and builds the binding
 * only when all three exist. Otherwise it throws, naming the first id that is missing.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.common.R;

/**
 * Binding for make_choise_artist: the artist image, name and selected border.
 */
public final class MakeChoiseArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArtist;

  @NonNull
  public final View selectedBorder;

  @NonNull
  public final AppCompatTextView tvName;

  private MakeChoiseArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArtist,
      @NonNull View selectedBorder,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivArtist = ivArtist;
    this.selectedBorder = selectedBorder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeChoiseArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeChoiseArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_choise_artist, parent, false);
    // The root is added to parent before bind runs, so if a lookup then fails, the view stays
    // attached while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeChoiseArtistBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.iv_artist;
      AppCompatImageView ivArtist = ViewBindings.findChildViewById(rootView, id);
      if (ivArtist == null) {
        break missingId;
      }

      id = R.id.selected_border;
      // Typed as a plain View, so the border can be a view of any class carrying this id.
      View selectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (selectedBorder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MakeChoiseArtistBinding((ConstraintLayout) rootView, ivArtist, selectedBorder, tvName);
    }
    // Example: a tree with iv_artist but no selected_border leaves id at R.id.selected_border, so
    // tv_name is never checked and the message names selected_border.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
