/*
 * Holds the two TextView children of an xpopup_select_pic tree with its LinearLayout root. bind is
 * the only caller of the constructor, so every instance has both children set. The inflate
 * overloads create the tree before binding it.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for xpopup_select_pic: camera and album.
 */
public final class XpopupSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnAlbum;

  /**
   * Private, so instances come only from bind, which checks each argument for null first.
   */
  private XpopupSelectPicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCamera, @NonNull TextView btnAlbum) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnAlbum = btnAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters to the
    // root and leaves the attach choice to the flag.
    View root = inflater.inflate(R.layout.xpopup_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSelectPicBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      return new XpopupSelectPicBinding((LinearLayout) rootView, btnCamera, btnAlbum);
    }
    // With btn_camera found and btn_album missing, id holds R.id.btn_album here, and the
    // NullPointerException carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
