/*
 * Binds activity_main's root ConstraintLayout to thirteen child views and one nested
 * LayoutMainFabMenuBinding for the included fab_menu. inflate creates the layout detached,
 * attaches it if asked and calls bind. bind checks the children one by one and keeps the id of the
 * current lookup. On the first absent view it leaves the labeled block and throws
 * NullPointerException with that id's resource name. The fab menu is bound by passing the found
 * include view to LayoutMainFabMenuBinding.bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.aipaint.R;

/**
 * Binding for activity_main, the main shell: the bottom tab words, the "+" button and its menu
 * (fabMenu), the floating ball, the status bubble. Several fields are bound from ids named
 * otherwise (main_page, mine_page, aihuahua, touxiang, course, course_close, qipao,
 * image_home_add), the ids MainActivity.onClick tells apart.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, which is typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avatarHintView;

  @NonNull
  public final FrameLayout ballContainer;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Typed as a plain View, so any view class under bottom_divider passes the lookup.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Bound from course_close: the close mark on the floating ball.
   */
  @NonNull
  public final ImageView courseButton;

  /**
   * Bound from image_home_add.
   */
  @NonNull
  public final ImageView fabAddButton;

  @NonNull
  public final LayoutMainFabMenuBinding fabMenu;

  /**
   * Bound from course: the ball's picture, which opens the VIP pop page.
   */
  @NonNull
  public final ImageView floatingBallImage;

  /**
   * Bound from qipao.
   */
  @NonNull
  public final TextView generatingStatusText;

  /**
   * Bound from tab_ai_paint, a gone view: the AI paint tab is its word, aihuahua.
   */
  @NonNull
  public final View tabAiPaint;

  /**
   * Bound from aihuahua.
   */
  @NonNull
  public final AppCompatTextView tabAiPaintLabel;

  /**
   * Bound from main_page.
   */
  @NonNull
  public final AppCompatTextView tabMainPage;

  /**
   * Bound from mine_page.
   */
  @NonNull
  public final AppCompatTextView tabMinePage;

  /**
   * Bound from touxiang, the avatar (quadratic) tab.
   */
  @NonNull
  public final AppCompatTextView tabProfileLabel;

  /**
   * Private. bind supplies every argument only after all lookups succeed, so no field is ever
   * null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avatarHintView, @NonNull FrameLayout ballContainer,
      @NonNull LinearLayout bottomBar, @NonNull View bottomDivider,
      @NonNull ImageView courseButton, @NonNull ImageView fabAddButton,
      @NonNull LayoutMainFabMenuBinding fabMenu, @NonNull ImageView floatingBallImage,
      @NonNull TextView generatingStatusText, @NonNull View tabAiPaint,
      @NonNull AppCompatTextView tabAiPaintLabel, @NonNull AppCompatTextView tabMainPage,
      @NonNull AppCompatTextView tabMinePage, @NonNull AppCompatTextView tabProfileLabel) {
    this.rootView = rootView;
    this.avatarHintView = avatarHintView;
    this.ballContainer = ballContainer;
    this.bottomBar = bottomBar;
    this.bottomDivider = bottomDivider;
    this.courseButton = courseButton;
    this.fabAddButton = fabAddButton;
    this.fabMenu = fabMenu;
    this.floatingBallImage = floatingBallImage;
    this.generatingStatusText = generatingStatusText;
    this.tabAiPaint = tabAiPaint;
    this.tabAiPaintLabel = tabAiPaintLabel;
    this.tabMainPage = tabMainPage;
    this.tabMinePage = tabMinePage;
    this.tabProfileLabel = tabProfileLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true. The root is added by hand, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id, which the exception names.
    int id;
    missingId: {
      // Lookups follow field order, not layout order. The id variable always holds the id being
      // looked up, and the throw at the end relies on that.
      id = R.id.avatar_hint_view;
      TextView avatarHintView = ViewBindings.findChildViewById(rootView, id);
      if (avatarHintView == null) {
        break missingId;
      }

      id = R.id.ball_container;
      FrameLayout ballContainer = ViewBindings.findChildViewById(rootView, id);
      if (ballContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The id differs from the field name here: course_close fills courseButton, and course,
      // further down, fills floatingBallImage.
      id = R.id.course_close;
      ImageView courseButton = ViewBindings.findChildViewById(rootView, id);
      if (courseButton == null) {
        break missingId;
      }

      id = R.id.image_home_add;
      ImageView fabAddButton = ViewBindings.findChildViewById(rootView, id);
      if (fabAddButton == null) {
        break missingId;
      }

      // The include's id replaces the id of the included layout's root.
      id = R.id.fab_menu;
      // The include is first looked up as a plain View, so an absent include is reported by the
      // fab_menu id, like any other child.
      View fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }
      // The include's view becomes the root passed to LayoutMainFabMenuBinding.bind. Any exception
      // thrown in there is not caught and passes straight out of this method.
      LayoutMainFabMenuBinding binding_fabMenu = LayoutMainFabMenuBinding.bind(fabMenu);

      id = R.id.course;
      ImageView floatingBallImage = ViewBindings.findChildViewById(rootView, id);
      if (floatingBallImage == null) {
        break missingId;
      }

      id = R.id.qipao;
      TextView generatingStatusText = ViewBindings.findChildViewById(rootView, id);
      if (generatingStatusText == null) {
        break missingId;
      }

      // tab_ai_paint only has to exist; as a plain View it can be of any type.
      id = R.id.tab_ai_paint;
      View tabAiPaint = ViewBindings.findChildViewById(rootView, id);
      if (tabAiPaint == null) {
        break missingId;
      }

      // aihuahua must be an AppCompatTextView, or the assignment throws ClassCastException.
      id = R.id.aihuahua;
      AppCompatTextView tabAiPaintLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabAiPaintLabel == null) {
        break missingId;
      }

      id = R.id.main_page;
      AppCompatTextView tabMainPage = ViewBindings.findChildViewById(rootView, id);
      if (tabMainPage == null) {
        break missingId;
      }

      id = R.id.mine_page;
      AppCompatTextView tabMinePage = ViewBindings.findChildViewById(rootView, id);
      if (tabMinePage == null) {
        break missingId;
      }

      // touxiang is the last lookup, so its absence is reported only when every earlier child was
      // found.
      id = R.id.touxiang;
      AppCompatTextView tabProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, the type that getRoot promises.
      return new ActivityMainBinding((ConstraintLayout) rootView, avatarHintView, ballContainer,
          bottomBar, bottomDivider, courseButton, fabAddButton, binding_fabMenu, floatingBallImage,
          generatingStatusText, tabAiPaint, tabAiPaintLabel, tabMainPage, tabMinePage,
          tabProfileLabel);
    }
    // With image_home_add absent, the message ends in com.elvivan.aipaint:id/image_home_add, which
    // is the id name, not the field name fabAddButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
