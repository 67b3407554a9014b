/*
 * Binds the fragment_cut_media layout, giving typed access to a media RecyclerView and an
 * empty-state TextView inside a FrameLayout root. inflate reads the layout and hands the root to
 * bind. bind resolves the list first and the text second, and throws a NullPointerException naming
 * the first id that is missing.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.implement_module_norbezo.R;

/**
 * Binding for fragment_cut_media.
 */
public final class FragmentCutMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private; callers obtain instances only through bind or inflate.
   */
  private FragmentCutMediaBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMedia, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvMedia = rvMedia;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCutMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attachToParent decides
    // separately whether addView is called.
    View root = inflater.inflate(R.layout.fragment_cut_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCutMediaBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      // The list is checked first, so when both views are absent the error names rv_media.
      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new FragmentCutMediaBinding((FrameLayout) rootView, rvMedia, tvEmpty);
    }
    // Converts the failing int id into its resource name; an id unknown to these resources would
    // throw from here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

