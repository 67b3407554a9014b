/*
 * Wraps the inflated fragment_mid_jour layout: a ConstraintLayout root and twenty-one required
 * child views for a prompt form with styles, a reference image, seek bars, a tile switch and a
 * make button. inflate builds the tree and passes its root to bind. bind finds each view by id in
 * the same order as the fields and constructor parameters. It either returns a binding holding
 * them all or throws a NullPointerException naming the first id it could not find. Fields are set
 * once in the constructor and read directly by fragment code.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.view.SwitchButton;
import com.lihang.ShadowLayout;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_mid_jour: the Midjourney form: prompt, its prompt-word library button, tags, styles, frame, reference image, stylize, chaos, tile, negative prompt and the make button.
 */
public final class FragmentMidJourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the other views, so the NestedScrollView may sit at any depth under the root,
   * not only directly inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText editPrompt;

  @NonNull
  public final ShadowLayout shadowlayoutGenerator;

  @NonNull
  public final AppCompatImageView removeText;

  @NonNull
  public final TextView randomInput;

  @NonNull
  public final AppCompatImageView imageLastTop;

  @NonNull
  public final LinearLayout layoutTagTips;

  @NonNull
  public final RecyclerView recyclerStyleTips;

  @NonNull
  public final TextView txtStyleName;

  @NonNull
  public final SlidingTabExLayout tabStyle;

  @NonNull
  public final ViewPager2 viewPagerStyle;

  @NonNull
  public final RecyclerView recyclerHuafu;

  @NonNull
  public final AppCompatImageView imageReference;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final SeekBar seekbarStylize;

  @NonNull
  public final TextView txtStylize;

  @NonNull
  public final SeekBar seekbarChaos;

  @NonNull
  public final TextView txtChaos;

  /**
   * Typed as the module's own SwitchButton, so the layout's view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final SwitchButton switchTile;

  @NonNull
  public final EditText editNegativePrompt;

  @NonNull
  public final TextView startMake;

  /**
   * Parameter order matches the call at the end of bind. Many neighbours share types such as
   * TextView, SeekBar and AppCompatImageView, so a swap would compile and silently bind the wrong
   * views.
   */
  private FragmentMidJourBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollView,
      @NonNull EditText editPrompt,
      @NonNull ShadowLayout shadowlayoutGenerator,
      @NonNull AppCompatImageView removeText,
      @NonNull TextView randomInput,
      @NonNull AppCompatImageView imageLastTop,
      @NonNull LinearLayout layoutTagTips,
      @NonNull RecyclerView recyclerStyleTips,
      @NonNull TextView txtStyleName,
      @NonNull SlidingTabExLayout tabStyle,
      @NonNull ViewPager2 viewPagerStyle,
      @NonNull RecyclerView recyclerHuafu,
      @NonNull AppCompatImageView imageReference,
      @NonNull TextView referenceText,
      @NonNull SeekBar seekbarStylize,
      @NonNull TextView txtStylize,
      @NonNull SeekBar seekbarChaos,
      @NonNull TextView txtChaos,
      @NonNull SwitchButton switchTile,
      @NonNull EditText editNegativePrompt,
      @NonNull TextView startMake) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.editPrompt = editPrompt;
    this.shadowlayoutGenerator = shadowlayoutGenerator;
    this.removeText = removeText;
    this.randomInput = randomInput;
    this.imageLastTop = imageLastTop;
    this.layoutTagTips = layoutTagTips;
    this.recyclerStyleTips = recyclerStyleTips;
    this.txtStyleName = txtStyleName;
    this.tabStyle = tabStyle;
    this.viewPagerStyle = viewPagerStyle;
    this.recyclerHuafu = recyclerHuafu;
    this.imageReference = imageReference;
    this.referenceText = referenceText;
    this.seekbarStylize = seekbarStylize;
    this.txtStylize = txtStylize;
    this.seekbarChaos = seekbarChaos;
    this.txtChaos = txtChaos;
    this.switchTile = switchTile;
    this.editNegativePrompt = editNegativePrompt;
    this.startMake = startMake;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument, narrowing ViewBinding's View
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes get no LayoutParams. The container that
   * later receives getRoot provides them.
   */
  @NonNull
  public static FragmentMidJourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMidJourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false builds LayoutParams from parent without attaching. The addView below attaches, and it
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mid_jour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMidJourBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    missingId: {
      id = R.id.scroll_view;
      // The generic result of findChildViewById is cast to this local's type. A view with this id
      // but of another class throws ClassCastException instead of the missing-view error.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.edit_prompt;
      EditText editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }

      id = R.id.shadowlayout_generator;
      ShadowLayout shadowlayoutGenerator = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutGenerator == null) {
        break missingId;
      }

      // An image view is used for removal here, so the layout's view with this id must be an
      // AppCompatImageView, not a plain button.
      id = R.id.remove_text;
      AppCompatImageView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      id = R.id.random_input;
      TextView randomInput = ViewBindings.findChildViewById(rootView, id);
      if (randomInput == null) {
        break missingId;
      }

      id = R.id.image_last_top;
      AppCompatImageView imageLastTop = ViewBindings.findChildViewById(rootView, id);
      if (imageLastTop == null) {
        break missingId;
      }

      id = R.id.layout_tag_tips;
      LinearLayout layoutTagTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagTips == null) {
        break missingId;
      }

      id = R.id.recycler_style_tips;
      RecyclerView recyclerStyleTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyleTips == null) {
        break missingId;
      }

      id = R.id.txt_style_name;
      TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleName == null) {
        break missingId;
      }

      id = R.id.tab_style;
      SlidingTabExLayout tabStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabStyle == null) {
        break missingId;
      }

      id = R.id.view_pager_style;
      ViewPager2 viewPagerStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStyle == null) {
        break missingId;
      }

      id = R.id.recycler_huafu;
      RecyclerView recyclerHuafu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHuafu == null) {
        break missingId;
      }

      id = R.id.image_reference;
      AppCompatImageView imageReference = ViewBindings.findChildViewById(rootView, id);
      if (imageReference == null) {
        break missingId;
      }

      id = R.id.reference_text;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      // The stylize and chaos lookups alternate SeekBar and TextView. Each id must name a view of
      // the matching class, or the cast fails.
      id = R.id.seekbar_stylize;
      SeekBar seekbarStylize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStylize == null) {
        break missingId;
      }

      id = R.id.txt_stylize;
      TextView txtStylize = ViewBindings.findChildViewById(rootView, id);
      if (txtStylize == null) {
        break missingId;
      }

      id = R.id.seekbar_chaos;
      SeekBar seekbarChaos = ViewBindings.findChildViewById(rootView, id);
      if (seekbarChaos == null) {
        break missingId;
      }

      id = R.id.txt_chaos;
      TextView txtChaos = ViewBindings.findChildViewById(rootView, id);
      if (txtChaos == null) {
        break missingId;
      }

      id = R.id.switch_tile;
      SwitchButton switchTile = ViewBindings.findChildViewById(rootView, id);
      if (switchTile == null) {
        break missingId;
      }

      id = R.id.edit_negative_prompt;
      EditText editNegativePrompt = ViewBindings.findChildViewById(rootView, id);
      if (editNegativePrompt == null) {
        break missingId;
      }

      // The last lookup. If it fails, id holds start_make's id and every earlier view was found.
      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root class throws
      // ClassCastException here.
      return new FragmentMidJourBinding((ConstraintLayout) rootView, scrollView, editPrompt, shadowlayoutGenerator, removeText, randomInput, imageLastTop, layoutTagTips, recyclerStyleTips, txtStyleName, tabStyle, viewPagerStyle, recyclerHuafu, imageReference, referenceText, seekbarStylize, txtStylize, seekbarChaos, txtChaos, switchTile, editNegativePrompt, startMake);
    }
    // Runs only on the break path. getResourceName gives the package:type/entry form, so a missing
    // switch_tile reads "Missing required view with ID: <package>:id/switch_tile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
