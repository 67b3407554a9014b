/*
 * View binding for the partner application layout: it inflates the layout, finds four child views
 * by id and exposes them as final fields next to the root LinearLayout. Both inflate paths end in
 * bind, which either returns a complete binding or throws, so no field is null.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Binding for activity_apply_partner: the partner application form (name, phone, extra info, submit).
 */
public final class ActivityApplyPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final TextView contractUs;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  private ActivityApplyPartnerBinding(@NonNull LinearLayout rootView, @NonNull EditText contactInput, @NonNull TextView contractUs, @NonNull EditText nameInput, @NonNull EditText phoneInput) {
    this.rootView = rootView;
    this.contactInput = contactInput;
    this.contractUs = contractUs;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, with attaching done by hand below; a non-null
    // parent still supplies layout params, but when attachToParent is true a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_apply_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyPartnerBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.contact_input;
      EditText contactInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = R.id.contract_us;
      TextView contractUs = ViewBindings.findChildViewById(rootView, id);
      if (contractUs == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityApplyPartnerBinding((LinearLayout) rootView, contactInput, contractUs, nameInput, phoneInput);
    }
    // Turns the failing id into its full resource name, one ending in id/name_input for example,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
