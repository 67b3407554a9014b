/*
 * Gives typed access to the views of activity_my_team, whose root is a LinearLayout. inflate
 * builds the tree and hands it to bind. bind fetches four required views by ID in order, and the
 * first absent one aborts with a NullPointerException carrying its resource name, so a returned
 * instance has every field set.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_my_team: my team (direct and indirect members, time filter, the list fragment).
 */
public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout that bind only proves present; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvIndirect;

  @NonNull
  public final TextView tvTimeSelect;

  /**
   * Private, so instances exist only through bind, which supplies non-null views.
   */
  private ActivityMyTeamBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull TextView tvDirect, @NonNull TextView tvIndirect, @NonNull TextView tvTimeSelect) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tvDirect = tvDirect;
    this.tvIndirect = tvIndirect;
    this.tvTimeSelect = tvTimeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater size the root for that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, at which point parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_indirect;
      TextView tvIndirect = ViewBindings.findChildViewById(rootView, id);
      if (tvIndirect == null) {
        break missingId;
      }

      id = R.id.tv_time_select;
      TextView tvTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSelect == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a wrong root type is reported as a
      // ClassCastException only when no child is missing.
      return new ActivityMyTeamBinding((LinearLayout) rootView, fragmentContainer, tvDirect, tvIndirect, tvTimeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
