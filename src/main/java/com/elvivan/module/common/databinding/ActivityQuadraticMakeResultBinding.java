/*
 * Wraps the activity_quadratic_make_result layout so callers can reach its nine child views
 * through typed final fields instead of looking them up again. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves every child by id and calls the private
 * constructor only after all of them are found, so a returned binding never holds a null field. A
 * layout that lacks one of the ids fails in bind with a NullPointerException naming that id.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class ActivityQuadraticMakeResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so the layout's
   * top element must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView originBtn;

  @NonNull
  public final ImageView originImage;

  @NonNull
  public final TextView remake;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tishi;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityQuadraticMakeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView more, @NonNull ImageView originBtn,
      @NonNull ImageView originImage, @NonNull TextView remake, @NonNull ImageView resultImage,
      @NonNull TextView save, @NonNull ImageView share, @NonNull TextView tishi) {
    this.rootView = rootView;
    this.close = close;
    this.more = more;
    this.originBtn = originBtn;
    this.originImage = originImage;
    this.remake = remake;
    this.resultImage = resultImage;
    this.save = save;
    this.share = share;
    this.tishi = tishi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuadraticMakeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so the root gets layout params that
   * match that parent but is not attached yet. It is added by hand below, and passing true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityQuadraticMakeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quadratic_make_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuadraticMakeResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found,
    // which the error message reports.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if close and more were both
      // absent the message would name close only.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.origin_btn;
      ImageView originBtn = ViewBindings.findChildViewById(rootView, id);
      if (originBtn == null) {
        break missingId;
      }

      id = R.id.origin_image;
      ImageView originImage = ViewBindings.findChildViewById(rootView, id);
      if (originImage == null) {
        break missingId;
      }

      id = R.id.remake;
      TextView remake = ViewBindings.findChildViewById(rootView, id);
      if (remake == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tishi;
      TextView tishi = ViewBindings.findChildViewById(rootView, id);
      if (tishi == null) {
        break missingId;
      }

      return new ActivityQuadraticMakeResultBinding((ConstraintLayout) rootView, close, more,
          originBtn, originImage, remake, resultImage, save, share, tishi);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
