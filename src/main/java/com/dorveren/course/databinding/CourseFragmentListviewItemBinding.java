/*
 * Binds one row of the course list: a LinearLayout holding a cover image, a tag image and five
 * text views. inflate creates course_fragment_listview_item and passes it to bind, and bind can
 * also wrap a view inflated elsewhere. bind finds all seven views by id in a fixed order and
 * builds the binding only if none is missing, otherwise it throws an exception naming the first
 * absent id.
 */
package com.dorveren.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorveren.course.R;

/**
 * Binding for course_fragment_listview_item: ivCover, ivTag, tvTitle, tvPrice, tvLearnCount, tvTag1, tvTag2.
 */
public final class CourseFragmentListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private, so every field is non-null once an instance exists.
   */
  private CourseFragmentListviewItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivTag, @NonNull TextView tvTitle, @NonNull TextView tvPrice, @NonNull TextView tvLearnCount, @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvLearnCount = tvLearnCount;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines, so false is always passed to the inflater.
    View root = inflater.inflate(R.layout.course_fragment_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentListviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the seven lookups in field order; any null breaks out with id still
    // set to that lookup's id. Example: if tv_tag1 is absent, the first five checks have passed,
    // the message names tv_tag1, and tv_tag2 is not checked.
    missingId: {
      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_learn_count;
      TextView tvLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new CourseFragmentListviewItemBinding((LinearLayout) rootView, ivCover, ivTag, tvTitle, tvPrice, tvLearnCount, tvTag1, tvTag2);
    }
    // Converts the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
