/*
 * Binds the make-size selection layout: a LinearLayout root holding eleven Buttons, button16v9
 * through button9v21, with the root also exposed as rootLayout. Both inflate overloads end in
 * bind, which resolves the eleven button ids one after another and builds the holder only when
 * every one is found. A layout missing any button fails as a whole with a NullPointerException
 * naming the first missing id in lookup order. Adding or removing a button therefore means
 * changing the layout, the fields, the constructor and bind together.
 */
package com.elvivan.implement_module_norbezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.implement_module_norbezo.R;

public final class PopSelectMakesizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button16v9;

  @NonNull
  public final Button button18v9;

  @NonNull
  public final Button button1v1;

  @NonNull
  public final Button button21v9;

  @NonNull
  public final Button button3v4;

  @NonNull
  public final Button button4v3;

  @NonNull
  public final Button button6v7;

  @NonNull
  public final Button button7v6;

  @NonNull
  public final Button button9v16;

  @NonNull
  public final Button button9v18;

  @NonNull
  public final Button button9v21;

  /**
   * Holds the same object as rootView, so getRoot and rootLayout return one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private PopSelectMakesizeBinding(@NonNull LinearLayout rootView, @NonNull Button button16v9,
      @NonNull Button button18v9, @NonNull Button button1v1, @NonNull Button button21v9,
      @NonNull Button button3v4, @NonNull Button button4v3, @NonNull Button button6v7,
      @NonNull Button button7v6, @NonNull Button button9v16, @NonNull Button button9v18,
      @NonNull Button button9v21, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.button16v9 = button16v9;
    this.button18v9 = button18v9;
    this.button1v1 = button1v1;
    this.button21v9 = button21v9;
    this.button3v4 = button3v4;
    this.button4v3 = button4v3;
    this.button6v7 = button6v7;
    this.button7v6 = button7v6;
    this.button9v16 = button9v16;
    this.button9v18 = button9v18;
    this.button9v21 = button9v21;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the inflated result, which bind then
    // casts; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_select_makesize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMakesizeBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. If both button3v4 and button9v21 are absent, id still holds
    // R.id.button3v4 at the break, and only that id is reported.
    missingId: {
      id = R.id.button16v9;
      Button button16v9 = ViewBindings.findChildViewById(rootView, id);
      if (button16v9 == null) {
        break missingId;
      }

      id = R.id.button18v9;
      Button button18v9 = ViewBindings.findChildViewById(rootView, id);
      if (button18v9 == null) {
        break missingId;
      }

      id = R.id.button1v1;
      Button button1v1 = ViewBindings.findChildViewById(rootView, id);
      if (button1v1 == null) {
        break missingId;
      }

      id = R.id.button21v9;
      Button button21v9 = ViewBindings.findChildViewById(rootView, id);
      if (button21v9 == null) {
        break missingId;
      }

      id = R.id.button3v4;
      Button button3v4 = ViewBindings.findChildViewById(rootView, id);
      if (button3v4 == null) {
        break missingId;
      }

      id = R.id.button4v3;
      Button button4v3 = ViewBindings.findChildViewById(rootView, id);
      if (button4v3 == null) {
        break missingId;
      }

      id = R.id.button6v7;
      Button button6v7 = ViewBindings.findChildViewById(rootView, id);
      if (button6v7 == null) {
        break missingId;
      }

      id = R.id.button7v6;
      Button button7v6 = ViewBindings.findChildViewById(rootView, id);
      if (button7v6 == null) {
        break missingId;
      }

      id = R.id.button9v16;
      Button button9v16 = ViewBindings.findChildViewById(rootView, id);
      if (button9v16 == null) {
        break missingId;
      }

      id = R.id.button9v18;
      Button button9v18 = ViewBindings.findChildViewById(rootView, id);
      if (button9v18 == null) {
        break missingId;
      }

      id = R.id.button9v21;
      Button button9v21 = ViewBindings.findChildViewById(rootView, id);
      if (button9v21 == null) {
        break missingId;
      }

      // No lookup is made for rootLayout; it is the root cast to LinearLayout. That cast throws
      // ClassCastException if the root has another type, but only after all eleven buttons are
      // found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new PopSelectMakesizeBinding((LinearLayout) rootView, button16v9, button18v9,
          button1v1, button21v9, button3v4, button4v3, button6v7, button7v6, button9v16, button9v18,
          button9v21, rootLayout);
    }
    // Because id is reassigned before every lookup, the resource name here is always that of the
    // button whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
