/*
 * Gives typed access to the header row of the team list under a LinearLayout root. bind resolves
 * four children by ID in declaration order. It either returns the filled binding or throws a
 * NullPointerException naming the first ID it could not find; the binding keeps no other state.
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

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binding for item_my_team_head: the team list header (user, team size, invite).
 */
public final class ItemMyTeamHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final TextView teamCount;

  /**
   * Uses the same user_avatar ID as ItemMyTeamBinding, but the lookup is limited to this header's
   * own tree.
   */
  @NonNull
  public final AppCompatImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  /**
   * Stores the views bind resolved, in field order.
   */
  private ItemMyTeamHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView shareApp, @NonNull TextView teamCount, @NonNull AppCompatImageView userAvatar, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.shareApp = shareApp;
    this.teamCount = teamCount;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamHeadBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // Example: if team_count is absent, share_app resolves, id is R.id.team_count at the break,
    // and user_avatar and user_name_tv are not searched.
    missingId: {
      id = R.id.share_app;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.team_count;
      TextView teamCount = ViewBindings.findChildViewById(rootView, id);
      if (teamCount == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      AppCompatImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemMyTeamHeadBinding((LinearLayout) rootView, shareApp, teamCount, userAvatar, userNameTv);
    }
    // Produces the readable resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
