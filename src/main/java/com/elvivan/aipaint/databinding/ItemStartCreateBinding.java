/*
 * Gives typed access to item_start_create, a LinearLayout root holding one AppCompatTextView
 * button. The inflate overloads pass the root to bind, which finds the button by id or throws an
 * exception naming the absent id.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.aipaint.R;

/**
 * Binding for item_start_create: startCreateButton.
 */
public final class ItemStartCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView startCreateButton;

  private ItemStartCreateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView startCreateButton) {
    this.rootView = rootView;
    this.startCreateButton = startCreateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStartCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStartCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the item root; with attachToParent true the root
    // is then added to parent by hand.
    View root = inflater.inflate(R.layout.item_start_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStartCreateBinding bind(@NonNull View rootView) {
    int id;
    // Holds one lookup only; if start_create_button is absent, control leaves the block with id
    // set to it, and the code after the block reports that id.
    missingId: {
      id = R.id.start_create_button;
      AppCompatTextView startCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (startCreateButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is of another type throws
      // ClassCastException here.
      return new ItemStartCreateBinding((LinearLayout) rootView, startCreateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
