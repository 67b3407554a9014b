/*
 * Turns the fragment_gallery layout into one object holding its root FrameLayout and twenty-six
 * required child views, each looked up once by id. Callers either inflate the layout through one
 * of the inflate overloads or hand an already inflated tree to bind. Both paths end in bind, which
 * finds every view or throws before any binding exists. The fields are final and set only in the
 * constructor, so after construction each one holds a view and needs no null check.
 */
package com.elvivan.aipaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for fragment_gallery: the character painting composer (person, style, shape, prompt tips, recommends) and its start button.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout. getRoot is the only way to reach it, and bind casts the view
   * it receives to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView changeKeysImage;

  @NonNull
  public final TextView changeKeysText;

  @NonNull
  public final RecyclerView huafuRecyclerView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageAddRecommend;

  @NonNull
  public final ImageView imageMoreTips;

  @NonNull
  public final TextView moreNiceKeys;

  @NonNull
  public final ImageView personBackgroundImage;

  @NonNull
  public final TextView personCidText;

  @NonNull
  public final TextView personContentText;

  /**
   * Typed as the flowlayout library's TagFlowLayout. A view of another class under
   * person_flow_layout makes bind fail with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TagFlowLayout personFlowLayout;

  /**
   * Declared as AppCompatImageView, not ImageView, so the view under person_image must be that
   * class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView personImage;

  @NonNull
  public final TextView personTitleText;

  @NonNull
  public final TagFlowLayout recommendFlowLayout;

  @NonNull
  public final TextView recordCountText;

  /**
   * A NestedScrollView inside the root, distinct from rootView, which is a FrameLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectedTipsLayout;

  @NonNull
  public final TextView startMake;

  @NonNull
  public final TextView styleNameText;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final TagFlowLayout tipsFlowLayout;

  /**
   * Declared as plain View, so any view class under title_bar binds; only its absence can make
   * bind fail.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView txtMorePerson;

  @NonNull
  public final TextView txtMoreTips;

  @NonNull
  public final TextView txtTipsAdd;

  @NonNull
  public final TextView txtTipsClear;

  /**
   * Parameters follow the field order, and bind passes its locals by position. Adding or removing
   * a view means changing the field, this list, the assignments and the call in bind together. Two
   * views of the same type in the wrong slot would still compile.
   */
  private FragmentGalleryBinding(@NonNull FrameLayout rootView, @NonNull ImageView changeKeysImage, @NonNull TextView changeKeysText, @NonNull RecyclerView huafuRecyclerView, @NonNull ImageView imageAdd, @NonNull ImageView imageAddRecommend, @NonNull ImageView imageMoreTips, @NonNull TextView moreNiceKeys, @NonNull ImageView personBackgroundImage, @NonNull TextView personCidText, @NonNull TextView personContentText, @NonNull TagFlowLayout personFlowLayout, @NonNull AppCompatImageView personImage, @NonNull TextView personTitleText, @NonNull TagFlowLayout recommendFlowLayout, @NonNull TextView recordCountText, @NonNull NestedScrollView scrollView, @NonNull LinearLayout selectedTipsLayout, @NonNull TextView startMake, @NonNull TextView styleNameText, @NonNull RecyclerView styleRecyclerView, @NonNull TagFlowLayout tipsFlowLayout, @NonNull View titleBar, @NonNull TextView txtMorePerson, @NonNull TextView txtMoreTips, @NonNull TextView txtTipsAdd, @NonNull TextView txtTipsClear) {
    this.rootView = rootView;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.huafuRecyclerView = huafuRecyclerView;
    this.imageAdd = imageAdd;
    this.imageAddRecommend = imageAddRecommend;
    this.imageMoreTips = imageMoreTips;
    this.moreNiceKeys = moreNiceKeys;
    this.personBackgroundImage = personBackgroundImage;
    this.personCidText = personCidText;
    this.personContentText = personContentText;
    this.personFlowLayout = personFlowLayout;
    this.personImage = personImage;
    this.personTitleText = personTitleText;
    this.recommendFlowLayout = recommendFlowLayout;
    this.recordCountText = recordCountText;
    this.scrollView = scrollView;
    this.selectedTipsLayout = selectedTipsLayout;
    this.startMake = startMake;
    this.styleNameText = styleNameText;
    this.styleRecyclerView = styleRecyclerView;
    this.tipsFlowLayout = tipsFlowLayout;
    this.titleBar = titleBar;
    this.txtMorePerson = txtMorePerson;
    this.txtMoreTips = txtMoreTips;
    this.txtTipsAdd = txtTipsAdd;
    this.txtTipsClear = txtTipsClear;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller adds getRoot to a tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the next step.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of field names. If several views are absent, the
      // exception names the first in that order, so change_keys_image is reported before any later
      // one.
      id = R.id.change_keys_image;
      // findChildViewById takes its return type from this assignment. A view found under the id
      // but of another class fails here with ClassCastException, not with the missing-view
      // exception.
      ImageView changeKeysImage = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysImage == null) {
        break missingId;
      }

      id = R.id.change_keys_text;
      TextView changeKeysText = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText == null) {
        break missingId;
      }

      id = R.id.huafu_recycler_view;
      RecyclerView huafuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (huafuRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_add;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.image_add_recommend;
      ImageView imageAddRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imageAddRecommend == null) {
        break missingId;
      }

      id = R.id.image_more_tips;
      ImageView imageMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreTips == null) {
        break missingId;
      }

      id = R.id.more_nice_keys;
      TextView moreNiceKeys = ViewBindings.findChildViewById(rootView, id);
      if (moreNiceKeys == null) {
        break missingId;
      }

      id = R.id.person_background_image;
      ImageView personBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (personBackgroundImage == null) {
        break missingId;
      }

      id = R.id.person_cid_text;
      TextView personCidText = ViewBindings.findChildViewById(rootView, id);
      if (personCidText == null) {
        break missingId;
      }

      id = R.id.person_content_text;
      TextView personContentText = ViewBindings.findChildViewById(rootView, id);
      if (personContentText == null) {
        break missingId;
      }

      id = R.id.person_flow_layout;
      // Same pattern with the library TagFlowLayout type; tips_flow_layout and
      // recommend_flow_layout below are checked the same way.
      TagFlowLayout personFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (personFlowLayout == null) {
        break missingId;
      }

      id = R.id.person_image;
      AppCompatImageView personImage = ViewBindings.findChildViewById(rootView, id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_title_text;
      TextView personTitleText = ViewBindings.findChildViewById(rootView, id);
      if (personTitleText == null) {
        break missingId;
      }

      id = R.id.recommend_flow_layout;
      TagFlowLayout recommendFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendFlowLayout == null) {
        break missingId;
      }

      id = R.id.record_count_text;
      TextView recordCountText = ViewBindings.findChildViewById(rootView, id);
      if (recordCountText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_tips_layout;
      LinearLayout selectedTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedTipsLayout == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.style_name_text;
      TextView styleNameText = ViewBindings.findChildViewById(rootView, id);
      if (styleNameText == null) {
        break missingId;
      }

      id = R.id.style_recycler_view;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      id = R.id.tips_flow_layout;
      TagFlowLayout tipsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsFlowLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A plain View target accepts whatever class sits under title_bar.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_more_person;
      TextView txtMorePerson = ViewBindings.findChildViewById(rootView, id);
      if (txtMorePerson == null) {
        break missingId;
      }

      id = R.id.txt_more_tips;
      TextView txtMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreTips == null) {
        break missingId;
      }

      id = R.id.txt_tips_add;
      TextView txtTipsAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsAdd == null) {
        break missingId;
      }

      id = R.id.txt_tips_clear;
      TextView txtTipsClear = ViewBindings.findChildViewById(rootView, id);
      if (txtTipsClear == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned a view. The cast throws
      // ClassCastException if the view given to bind is not a FrameLayout.
      return new FragmentGalleryBinding((FrameLayout) rootView, changeKeysImage, changeKeysText, huafuRecyclerView, imageAdd, imageAddRecommend, imageMoreTips, moreNiceKeys, personBackgroundImage, personCidText, personContentText, personFlowLayout, personImage, personTitleText, recommendFlowLayout, recordCountText, scrollView, selectedTipsLayout, startMake, styleNameText, styleRecyclerView, tipsFlowLayout, titleBar, txtMorePerson, txtMoreTips, txtTipsAdd, txtTipsClear);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // com.elvivan.aipaint:id/start_make, so the message names the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code that wants to catch this case must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
