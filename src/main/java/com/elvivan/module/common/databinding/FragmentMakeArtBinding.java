/*
 * Wraps the inflated fragment_make_art layout: a ConstraintLayout root and forty-six required
 * child views, held as public final fields in alphabetical order. inflate builds the view tree and
 * passes its root to bind. bind looks up each view by id in that same order and keeps the last id
 * tried. It either passes all views to the private constructor or throws a NullPointerException
 * naming the first id it could not find, so callers never get a partly filled binding. Nothing
 * changes after construction, and fragment code reads the fields directly.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.view.SwitchButton;
import com.lihang.ShadowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

/**
 * Binding for fragment_make_art: the painting form: prompt, styles, frame, reference and ControlNet images, settings and the make button.
 */
public final class FragmentMakeArtBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView changeKeysImage;

  @NonNull
  public final TextView changeKeysText;

  @NonNull
  public final TextView changeKeysText1;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup. Callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View editClickView;

  @NonNull
  public final EditText editNegativePrompt;

  @NonNull
  public final EditText editPrompt;

  @NonNull
  public final AppCompatImageView imageControlnet;

  @NonNull
  public final AppCompatImageView imageControlnetClose;

  @NonNull
  public final AppCompatImageView imageControlnetPlaceholder;

  @NonNull
  public final AppCompatImageView imageLastTop;

  @NonNull
  public final AppCompatImageView imageLastTopFu;

  @NonNull
  public final AppCompatImageView imageReference;

  /**
   * Typed as FrameLayout, so the view with this id in the layout must be a FrameLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout layerControlnet;

  @NonNull
  public final LinearLayout layoutClickArea;

  @NonNull
  public final LinearLayout layoutFreeGuide;

  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * Also a plain View, so this lookup checks only that the id exists, not the view's class.
   */
  @NonNull
  public final View layoutSettingAnchor;

  @NonNull
  public final LinearLayout layoutTagTips;

  @NonNull
  public final LinearLayout layoutTagTipsTitle;

  @NonNull
  public final TextView randomInput;

  @NonNull
  public final RecyclerView recyclerHuafu;

  @NonNull
  public final RecyclerView recyclerStyleTips;

  @NonNull
  public final AppCompatImageView removeText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekbarCfgScale;

  @NonNull
  public final SeekBar seekbarStep;

  /**
   * ShadowLayout comes from an external library. The layout must declare this view as that class,
   * since the field type decides the cast in bind.
   */
  @NonNull
  public final ShadowLayout shadowlayoutExplainHight;

  @NonNull
  public final ShadowLayout shadowlayoutGenerator;

  @NonNull
  public final TextView startMake;

  /**
   * Typed as the module's own SwitchButton class, so its API, not CompoundButton's, is what
   * callers use through this field.
   */
  @NonNull
  public final SwitchButton switchSetting;

  @NonNull
  public final SlidingTabExLayout tabStyle;

  /**
   * TagFlowLayout comes from an external flow-layout library. Its tag content is supplied
   * elsewhere, not by this binding.
   */
  @NonNull
  public final TagFlowLayout tagFlowNegative;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView txtAddReference;

  @NonNull
  public final TextView txtCfgScale;

  @NonNull
  public final TextView txtControlnetIntroduction;

  @NonNull
  public final TextView txtControlnetStrength;

  @NonNull
  public final TextView txtControlnetTitle;

  /**
   * Typed as AppCompatTextView rather than TextView. The runtime view with this id must be an
   * AppCompatTextView or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView txtFunction;

  @NonNull
  public final AppCompatTextView txtFunctionFu;

  @NonNull
  public final TextView txtMoreStyle;

  @NonNull
  public final TextView txtSampler;

  @NonNull
  public final TextView txtStep;

  @NonNull
  public final TextView txtStyleName;

  @NonNull
  public final TextView txtTagTipsTitle;

  @NonNull
  public final ViewPager2 viewPagerStyle;

  /**
   * Parameter order must match the argument list in bind's return statement. Many neighbouring
   * parameters share a type, such as TextView or AppCompatImageView, so swapping two would still
   * compile but bind the wrong views to the fields.
   */
  private FragmentMakeArtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView changeKeysImage,
      @NonNull TextView changeKeysText,
      @NonNull TextView changeKeysText1,
      @NonNull View editClickView,
      @NonNull EditText editNegativePrompt,
      @NonNull EditText editPrompt,
      @NonNull AppCompatImageView imageControlnet,
      @NonNull AppCompatImageView imageControlnetClose,
      @NonNull AppCompatImageView imageControlnetPlaceholder,
      @NonNull AppCompatImageView imageLastTop,
      @NonNull AppCompatImageView imageLastTopFu,
      @NonNull AppCompatImageView imageReference,
      @NonNull FrameLayout layerControlnet,
      @NonNull LinearLayout layoutClickArea,
      @NonNull LinearLayout layoutFreeGuide,
      @NonNull LinearLayout layoutSetting,
      @NonNull View layoutSettingAnchor,
      @NonNull LinearLayout layoutTagTips,
      @NonNull LinearLayout layoutTagTipsTitle,
      @NonNull TextView randomInput,
      @NonNull RecyclerView recyclerHuafu,
      @NonNull RecyclerView recyclerStyleTips,
      @NonNull AppCompatImageView removeText,
      @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekbarCfgScale,
      @NonNull SeekBar seekbarStep,
      @NonNull ShadowLayout shadowlayoutExplainHight,
      @NonNull ShadowLayout shadowlayoutGenerator,
      @NonNull TextView startMake,
      @NonNull SwitchButton switchSetting,
      @NonNull SlidingTabExLayout tabStyle,
      @NonNull TagFlowLayout tagFlowNegative,
      @NonNull LinearLayout topView,
      @NonNull TextView txtAddReference,
      @NonNull TextView txtCfgScale,
      @NonNull TextView txtControlnetIntroduction,
      @NonNull TextView txtControlnetStrength,
      @NonNull TextView txtControlnetTitle,
      @NonNull AppCompatTextView txtFunction,
      @NonNull AppCompatTextView txtFunctionFu,
      @NonNull TextView txtMoreStyle,
      @NonNull TextView txtSampler,
      @NonNull TextView txtStep,
      @NonNull TextView txtStyleName,
      @NonNull TextView txtTagTipsTitle,
      @NonNull ViewPager2 viewPagerStyle) {
    this.rootView = rootView;
    this.changeKeysImage = changeKeysImage;
    this.changeKeysText = changeKeysText;
    this.changeKeysText1 = changeKeysText1;
    this.editClickView = editClickView;
    this.editNegativePrompt = editNegativePrompt;
    this.editPrompt = editPrompt;
    this.imageControlnet = imageControlnet;
    this.imageControlnetClose = imageControlnetClose;
    this.imageControlnetPlaceholder = imageControlnetPlaceholder;
    this.imageLastTop = imageLastTop;
    this.imageLastTopFu = imageLastTopFu;
    this.imageReference = imageReference;
    this.layerControlnet = layerControlnet;
    this.layoutClickArea = layoutClickArea;
    this.layoutFreeGuide = layoutFreeGuide;
    this.layoutSetting = layoutSetting;
    this.layoutSettingAnchor = layoutSettingAnchor;
    this.layoutTagTips = layoutTagTips;
    this.layoutTagTipsTitle = layoutTagTipsTitle;
    this.randomInput = randomInput;
    this.recyclerHuafu = recyclerHuafu;
    this.recyclerStyleTips = recyclerStyleTips;
    this.removeText = removeText;
    this.scrollView = scrollView;
    this.seekbarCfgScale = seekbarCfgScale;
    this.seekbarStep = seekbarStep;
    this.shadowlayoutExplainHight = shadowlayoutExplainHight;
    this.shadowlayoutGenerator = shadowlayoutGenerator;
    this.startMake = startMake;
    this.switchSetting = switchSetting;
    this.tabStyle = tabStyle;
    this.tagFlowNegative = tagFlowNegative;
    this.topView = topView;
    this.txtAddReference = txtAddReference;
    this.txtCfgScale = txtCfgScale;
    this.txtControlnetIntroduction = txtControlnetIntroduction;
    this.txtControlnetStrength = txtControlnetStrength;
    this.txtControlnetTitle = txtControlnetTitle;
    this.txtFunction = txtFunction;
    this.txtFunctionFu = txtFunctionFu;
    this.txtMoreStyle = txtMoreStyle;
    this.txtSampler = txtSampler;
    this.txtStep = txtStep;
    this.txtStyleName = txtStyleName;
    this.txtTagTipsTitle = txtTagTipsTitle;
    this.viewPagerStyle = viewPagerStyle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_width and layout_height into
   * LayoutParams. The container that later receives getRoot supplies them.
   */
  @NonNull
  public static FragmentMakeArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting it build LayoutParams from
    // parent. Attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_make_art, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMakeArtBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view ends the block and is named below.
    int id;
    // id is declared outside the block so its value survives a break. Each step overwrites it just
    // before the lookup, so after a break it holds the id that failed.
    missingId: {
      // findChildViewById searches the views under rootView by id, and its generic result is cast
      // to this local's type. A view with this id but of another class throws ClassCastException
      // rather than the missing-view error.
      id = R.id.change_keys_image;
      AppCompatImageView changeKeysImage = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysImage == null) {
        break missingId;
      }

      id = R.id.change_keys_text;
      TextView changeKeysText = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText == null) {
        break missingId;
      }

      // The resource id carries an underscore before the digit, while the field drops it and
      // becomes changeKeysText1.
      id = R.id.change_keys_text_1;
      TextView changeKeysText1 = ViewBindings.findChildViewById(rootView, id);
      if (changeKeysText1 == null) {
        break missingId;
      }

      // Typed as plain View, so only a missing id, never a wrong class, can fail this step.
      id = R.id.edit_click_view;
      View editClickView = ViewBindings.findChildViewById(rootView, id);
      if (editClickView == null) {
        break missingId;
      }

      id = R.id.edit_negative_prompt;
      EditText editNegativePrompt = ViewBindings.findChildViewById(rootView, id);
      if (editNegativePrompt == null) {
        break missingId;
      }

      id = R.id.edit_prompt;
      EditText editPrompt = ViewBindings.findChildViewById(rootView, id);
      if (editPrompt == null) {
        break missingId;
      }

      id = R.id.image_controlnet;
      AppCompatImageView imageControlnet = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnet == null) {
        break missingId;
      }

      id = R.id.image_controlnet_close;
      AppCompatImageView imageControlnetClose = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnetClose == null) {
        break missingId;
      }

      id = R.id.image_controlnet_placeholder;
      AppCompatImageView imageControlnetPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageControlnetPlaceholder == null) {
        break missingId;
      }

      id = R.id.image_last_top;
      AppCompatImageView imageLastTop = ViewBindings.findChildViewById(rootView, id);
      if (imageLastTop == null) {
        break missingId;
      }

      id = R.id.image_last_top_fu;
      AppCompatImageView imageLastTopFu = ViewBindings.findChildViewById(rootView, id);
      if (imageLastTopFu == null) {
        break missingId;
      }

      id = R.id.image_reference;
      AppCompatImageView imageReference = ViewBindings.findChildViewById(rootView, id);
      if (imageReference == null) {
        break missingId;
      }

      // The layout's view with this id must be a FrameLayout, or the cast fails here.
      id = R.id.layer_controlnet;
      FrameLayout layerControlnet = ViewBindings.findChildViewById(rootView, id);
      if (layerControlnet == null) {
        break missingId;
      }

      id = R.id.layout_click_area;
      LinearLayout layoutClickArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickArea == null) {
        break missingId;
      }

      id = R.id.layout_free_guide;
      LinearLayout layoutFreeGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeGuide == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      // A plain View lookup, like edit_click_view. Any class with this id passes.
      id = R.id.layout_setting_anchor;
      View layoutSettingAnchor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingAnchor == null) {
        break missingId;
      }

      id = R.id.layout_tag_tips;
      LinearLayout layoutTagTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagTips == null) {
        break missingId;
      }

      id = R.id.layout_tag_tips_title;
      LinearLayout layoutTagTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagTipsTitle == null) {
        break missingId;
      }

      id = R.id.random_input;
      TextView randomInput = ViewBindings.findChildViewById(rootView, id);
      if (randomInput == null) {
        break missingId;
      }

      id = R.id.recycler_huafu;
      RecyclerView recyclerHuafu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHuafu == null) {
        break missingId;
      }

      id = R.id.recycler_style_tips;
      RecyclerView recyclerStyleTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStyleTips == null) {
        break missingId;
      }

      id = R.id.remove_text;
      AppCompatImageView removeText = ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      // Looked up by id like every other view, so the NestedScrollView may sit at any depth under
      // the root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seekbar_cfg_scale;
      SeekBar seekbarCfgScale = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCfgScale == null) {
        break missingId;
      }

      id = R.id.seekbar_step;
      SeekBar seekbarStep = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStep == null) {
        break missingId;
      }

      id = R.id.shadowlayout_explain_hight;
      ShadowLayout shadowlayoutExplainHight = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutExplainHight == null) {
        break missingId;
      }

      id = R.id.shadowlayout_generator;
      ShadowLayout shadowlayoutGenerator = ViewBindings.findChildViewById(rootView, id);
      if (shadowlayoutGenerator == null) {
        break missingId;
      }

      id = R.id.start_make;
      TextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      // The view must be the module's SwitchButton class. A platform Switch with this id would
      // throw ClassCastException instead of reporting a missing id.
      id = R.id.switch_setting;
      SwitchButton switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tab_style;
      SlidingTabExLayout tabStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabStyle == null) {
        break missingId;
      }

      // TagFlowLayout is an external library class. As with every lookup here, the local's type
      // decides the cast.
      id = R.id.tag_flow_negative;
      TagFlowLayout tagFlowNegative = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowNegative == null) {
        break missingId;
      }

      id = R.id.top_view;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_add_reference;
      TextView txtAddReference = ViewBindings.findChildViewById(rootView, id);
      if (txtAddReference == null) {
        break missingId;
      }

      id = R.id.txt_cfg_scale;
      TextView txtCfgScale = ViewBindings.findChildViewById(rootView, id);
      if (txtCfgScale == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_introduction;
      TextView txtControlnetIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetIntroduction == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_strength;
      TextView txtControlnetStrength = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetStrength == null) {
        break missingId;
      }

      id = R.id.txt_controlnet_title;
      TextView txtControlnetTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtControlnetTitle == null) {
        break missingId;
      }

      // Requires an AppCompatTextView, unlike the TextView lookups around it. The same holds for
      // txt_function_fu below.
      id = R.id.txt_function;
      AppCompatTextView txtFunction = ViewBindings.findChildViewById(rootView, id);
      if (txtFunction == null) {
        break missingId;
      }

      id = R.id.txt_function_fu;
      AppCompatTextView txtFunctionFu = ViewBindings.findChildViewById(rootView, id);
      if (txtFunctionFu == null) {
        break missingId;
      }

      id = R.id.txt_more_style;
      TextView txtMoreStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreStyle == null) {
        break missingId;
      }

      // The id name is txt_Sampler, with a capital S. Resource names are case-sensitive, so
      // renaming it in the layout means changing it here too.
      id = R.id.txt_Sampler;
      TextView txtSampler = ViewBindings.findChildViewById(rootView, id);
      if (txtSampler == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      id = R.id.txt_style_name;
      TextView txtStyleName = ViewBindings.findChildViewById(rootView, id);
      if (txtStyleName == null) {
        break missingId;
      }

      id = R.id.txt_tag_tips_title;
      TextView txtTagTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTagTipsTitle == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all forty-six views were found.
      id = R.id.view_pager_style;
      ViewPager2 viewPagerStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStyle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class throws
      // ClassCastException here. The argument order must stay in step with the constructor's
      // parameters.
      return new FragmentMakeArtBinding((ConstraintLayout) rootView, changeKeysImage, changeKeysText, changeKeysText1, editClickView, editNegativePrompt, editPrompt, imageControlnet, imageControlnetClose, imageControlnetPlaceholder, imageLastTop, imageLastTopFu, imageReference, layerControlnet, layoutClickArea, layoutFreeGuide, layoutSetting, layoutSettingAnchor, layoutTagTips, layoutTagTipsTitle, randomInput, recyclerHuafu, recyclerStyleTips, removeText, scrollView, seekbarCfgScale, seekbarStep, shadowlayoutExplainHight, shadowlayoutGenerator, startMake, switchSetting, tabStyle, tagFlowNegative, topView, txtAddReference, txtCfgScale, txtControlnetIntroduction, txtControlnetStrength, txtControlnetTitle, txtFunction, txtFunctionFu, txtMoreStyle, txtSampler, txtStep, txtStyleName, txtTagTipsTitle, viewPagerStyle);
    }
    // Runs only on the break path, with id holding the first missing view. getResourceName gives
    // the package:type/entry form, so a missing txt_step reads "Missing required view with ID:
    // <package>:id/txt_step".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. After adding that view back, the next absent one, if
    // any, shows up on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
