/*
 * Binds the fragment_course layout: a LinearLayout holding a nested title bar binding, a
 * SmartRefreshLayout and a RecyclerView. bind finds the title_bar view and wraps it with
 * CourseTitleBarBinding.bind before looking up the other two, so one call produces the whole tree
 * of typed handles. Any missing view throws, so every field in a built binding is non-null.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorveren.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_course: titleBar, refreshLayout, recyclerView.
 */
public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CourseTitleBarBinding titleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller, once all three parts were found.
   */
  private FragmentCourseBinding(@NonNull LinearLayout rootView, @NonNull CourseTitleBarBinding titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // Typed as a plain View because it is only used to build the nested binding below.
      View titleBar_ = ViewBindings.findChildViewById(rootView, id);
      if (titleBar_ == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own exception naming back or title, not
      // title_bar, and skips this method's handler.
      CourseTitleBarBinding titleBar = CourseTitleBarBinding.bind(titleBar_);

      // Checked only after the title bar binding was built, so a broken title bar is reported
      // before a missing refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentCourseBinding((LinearLayout) rootView, titleBar, refreshLayout, recyclerView);
    }
    // id holds whichever lookup in this method returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
