/*
 * Gives typed access to the ten child views of a package card. Its FrameLayout root is kept
 * privately and returned by getRoot. Inflating goes through bind, which looks up every child by ID
 * in declaration order. It returns a binding only when all ten are present; otherwise it throws a
 * NullPointerException naming the first ID it could not find. Callers then fill the public fields
 * directly, and the binding holds no other state.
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

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding for item_member_package_horizontal: a package card of the VIP center (tag, name, price, countdown or keywords).
 */
public final class ItemMemberPackageHorizontalBinding implements ViewBinding {
  /**
   * The inflated root itself, distinct from rootLayout, which is a child found by the root_layout
   * ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final TextView discountInfo;

  @NonNull
  public final TextView millisText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  /**
   * A child LinearLayout resolved by ID; it is not the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView tagText;

  /**
   * Takes the views already resolved by bind in the same order as the fields and only stores them.
   */
  private ItemMemberPackageHorizontalBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout countDownLayout, @NonNull LinearLayout descLayout, @NonNull TextView discountInfo, @NonNull TextView millisText, @NonNull TextView minuteText, @NonNull TextView nameText, @NonNull AppCompatTextView packageDiscountPrice, @NonNull LinearLayout rootLayout, @NonNull TextView secondText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.countDownLayout = countDownLayout;
    this.descLayout = descLayout;
    this.discountInfo = discountInfo;
    this.millisText = millisText;
    this.minuteText = minuteText;
    this.nameText = nameText;
    this.packageDiscountPrice = packageDiscountPrice;
    this.rootLayout = rootLayout;
    this.secondText = secondText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card receives no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPackageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes layout params. A null
    // parent is fine here, but attachToParent true then needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_member_package_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPackageHorizontalBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // After a break, id still holds the constant of the lookup that failed. For example, if
    // discount_info is absent, count_down_layout and desc_layout resolve, id is R.id.discount_info
    // at the break, and the later lookups never run.
    missingId: {
      id = R.id.count_down_layout;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.discount_info;
      TextView discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = R.id.millis_text;
      TextView millisText = ViewBindings.findChildViewById(rootView, id);
      if (millisText == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.package_discount_price;
      // Typed as AppCompatTextView rather than TextView, so the layout must declare a view whose
      // class is compatible with it under this ID.
      AppCompatTextView packageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast requires the layout root to
      // be a FrameLayout.
      return new ItemMemberPackageHorizontalBinding((FrameLayout) rootView, countDownLayout, descLayout, discountInfo, millisText, minuteText, nameText, packageDiscountPrice, rootLayout, secondText, tagText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. An ID
    // unknown to the resources would instead raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
