/*
 * Gives typed access to the create menu: a ConstraintLayout root, a backdrop view, an overlay
 * view, a LinearLayout row and five TextView buttons. bind looks up eight children by id in a
 * fixed order and takes the ninth reference, fabMenuRoot, from the root itself. If any lookup
 * fails, the exception names that id and no holder is built. Callers that show, hide or animate
 * the menu get every view from this one holder.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for layout_main_fab_menu, the "+" create menu that activity_main includes as fab_menu.
 * The root itself is fabMenuRoot.
 */
public final class LayoutMainFabMenuBinding implements ViewBinding {
  /**
   * Holds the same object as fabMenuRoot; both come from the single rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fabGalleryButton;

  /**
   * Row holding the gallery and quadratic buttons; it is animated as one item.
   */
  @NonNull
  public final LinearLayout fabGalleryItem;

  @NonNull
  public final TextView fabMakeArtButton;

  @NonNull
  public final TextView fabMakeImageButton;

  @NonNull
  public final View fabMenuBackdrop;

  @NonNull
  public final View fabMenuOverlay;

  /**
   * Shares its reference with rootView, so a visibility or animation change made through either
   * field affects the same view.
   */
  @NonNull
  public final ConstraintLayout fabMenuRoot;

  @NonNull
  public final TextView fabMidJourneyButton;

  @NonNull
  public final TextView fabQuadraticButton;

  private LayoutMainFabMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fabGalleryButton, @NonNull LinearLayout fabGalleryItem,
      @NonNull TextView fabMakeArtButton, @NonNull TextView fabMakeImageButton,
      @NonNull View fabMenuBackdrop, @NonNull View fabMenuOverlay,
      @NonNull ConstraintLayout fabMenuRoot, @NonNull TextView fabMidJourneyButton,
      @NonNull TextView fabQuadraticButton) {
    this.rootView = rootView;
    this.fabGalleryButton = fabGalleryButton;
    this.fabGalleryItem = fabGalleryItem;
    this.fabMakeArtButton = fabMakeArtButton;
    this.fabMakeImageButton = fabMakeImageButton;
    this.fabMenuBackdrop = fabMenuBackdrop;
    this.fabMenuOverlay = fabMenuOverlay;
    this.fabMenuRoot = fabMenuRoot;
    this.fabMidJourneyButton = fabMidJourneyButton;
    this.fabQuadraticButton = fabQuadraticButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the menu root is returned detached, with layout params that are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the ConstraintLayout root reaches bind; attaching to parent, when
    // asked for, happens after.
    View root = inflater.inflate(R.layout.layout_main_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFabMenuBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    // The eight lookups run in the order of the fields. For example, if fab_make_art_button and
    // fab_quadratic_button were both absent, the message names fab_make_art_button, because its
    // lookup runs first.
    missingId: {
      id = R.id.fab_gallery_button;
      TextView fabGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (fabGalleryButton == null) {
        break missingId;
      }

      id = R.id.fab_gallery_item;
      LinearLayout fabGalleryItem = ViewBindings.findChildViewById(rootView, id);
      if (fabGalleryItem == null) {
        break missingId;
      }

      id = R.id.fab_make_art_button;
      TextView fabMakeArtButton = ViewBindings.findChildViewById(rootView, id);
      if (fabMakeArtButton == null) {
        break missingId;
      }

      id = R.id.fab_make_image_button;
      TextView fabMakeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fabMakeImageButton == null) {
        break missingId;
      }

      id = R.id.fab_menu_backdrop;
      View fabMenuBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuBackdrop == null) {
        break missingId;
      }

      id = R.id.fab_menu_overlay;
      View fabMenuOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabMenuOverlay == null) {
        break missingId;
      }

      // The root is bound by cast, not looked up: an <include> with its own id renames it.
      ConstraintLayout fabMenuRoot = (ConstraintLayout) rootView;

      // The root cast above never leaves the block, and id is reassigned here before the lookup,
      // so a missing mid-journey button reports its own id.
      id = R.id.fab_mid_journey_button;
      TextView fabMidJourneyButton = ViewBindings.findChildViewById(rootView, id);
      if (fabMidJourneyButton == null) {
        break missingId;
      }

      id = R.id.fab_quadratic_button;
      TextView fabQuadraticButton = ViewBindings.findChildViewById(rootView, id);
      if (fabQuadraticButton == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as fabMenuRoot, so getRoot and
      // fabMenuRoot return the same instance.
      return new LayoutMainFabMenuBinding((ConstraintLayout) rootView, fabGalleryButton,
          fabGalleryItem, fabMakeArtButton, fabMakeImageButton, fabMenuBackdrop, fabMenuOverlay,
          fabMenuRoot, fabMidJourneyButton, fabQuadraticButton);
    }
    // getResourceName turns the failing id back into its resource name for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
