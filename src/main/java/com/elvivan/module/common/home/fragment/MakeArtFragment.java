/*
 * Runs a form for requesting an AI painting. The prompt and negative prompt boxes, the style
 * pager, the aspect frames, the reference and control images, the sampler, the steps and the CFG
 * scale all write into one shared HomeRecycleViewBean, makeParams. The presenter loads lists and
 * hands them back through the show* callbacks. Restoring a saved form through applyMakeBean waits
 * until showHaoFu has filled the frames and showMjStyles has built the style pages; until then the
 * bean is parked in pendingBean. Starting a painting checks VIP and free counts, turns the boxes
 * into JSON tip lists in buildMakeParams and calls the presenter, and showEmpty or showFalseInfo
 * then open the making screen and reset the form two seconds later.
 */
package com.elvivan.module.common.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.l1l1Ill1l_2;
import com.blankj.utilcode.util.ll1III_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dylanc.tracker.Tracker;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.bean.ArtistBean;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeArtNewStyleTipsBean;
import com.elvivan.module.common.bean.MjStyleBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.PaintTagBean;
import com.elvivan.module.common.bean.RandomTipBean;
import com.elvivan.module.common.bean.SamlerBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.bean.TipsBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentMakeArtBinding;
import com.elvivan.module.common.home.adapter.MakeArtHuafuAdapter;
import com.elvivan.module.common.home.adapter.MakeArtNewStyleTipsAdapter;
import com.elvivan.module.common.home.midjour.fragment.StyleSelectListener;
import com.elvivan.module.common.home.presenter.PaintingPresenter;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.util.MathUtil;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.util.ViewPagerUtils;
import com.elvivan.module.common.util.ViewUtils;
import com.elvivan.module.common.view.LinearLayoutCanScrollVerticallManager;
import com.elvivan.module.common.view.SwitchButton;
import com.elvivan.module.common.widget.dialog.FreeMakeXpopup;
import com.elvivan.module.common.widget.dialog.FreePopXpopup;
import com.elvivan.module.common.widget.dialog.HighImageRefrenceXpopup;
import com.elvivan.module.common.widget.dialog.ImageHightReferenceXPopup;
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup;
import com.elvivan.module.common.widget.dialog.MagicMoreXPopup;
import com.elvivan.module.common.widget.dialog.MakeArtNewUserXpopup;
import com.elvivan.module.common.widget.dialog.MakeArtRetainWindow;
import com.elvivan.module.common.widget.dialog.MessageXPopup;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.elvivan.module.common.widget.dialog.SamlerXpopup;
import com.elvivan.module.common.widget.dialog.SelectPhotoXPopup;
import com.elvivan.module.common.widget.dialog.StyleMoreXPopup;
import com.elvivan.module.common.widget.dialog.UnlockVipXpopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import lIlIIii.l1lli_2;

import app.avatar.MakeupContract;
import app.callback2.TwoArgCallback;

import event.MessageEvent;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.aop.TrackedClick;
import me.charity.core.extensions.GlideImageViewKt;
import me.charity.core.extensions.NavigationKt;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.extensions.TextViewGradientKt;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Registered with ARouter under /art/MakeArtFragment and injected through Hilt. The fragment is
 * the presenter's MakeupView and also the StyleSelectListener of each style page, so presenter
 * results and style picks both arrive here.
 */
@Route(path = "/art/MakeArtFragment")
@AndroidEntryPoint
public class MakeArtFragment extends Hilt_MakeArtFragment<FragmentMakeArtBinding, MakeupContract.MakeupView, PaintingPresenter> implements MakeupContract.MakeupView, StyleSelectListener {
    /**
     * Small int codes. VALUE_ONE and VALUE_TWO select the unlock popup variant in showUnlockPopup,
     * VALUE_THREE marks from_page after a retention-window pick, and VALUE_ONE_PUBLIC is the
     * from_page value a reset returns to.
     */
    private static final int VALUE_ZERO = 0;
    public static final int VALUE_THREE = 3;
    private static final int VALUE_ONE = 1;
    private static final int VALUE_TWO = 2;
    public static final int VALUE_TWO_PUBLIC = 2;

    /**
     * Form state that every control writes into and that is serialized for the request. onVisible
     * creates it when absent, and setMakeBean, applyMakeBean and the restore-last click replace
     * it. Most methods dereference it with no null check, so it must exist before any listener or
     * callback fires.
     */
    private HomeRecycleViewBean makeParams;
    private FragmentMakeArtBinding binding;
    private OnVisibilityListener visibilityListener;
    /**
     * Bean waiting to be applied until dataLoaded and pagerReady are both true. applyMakeBean
     * stores it here and clears it once the form has been refilled.
     */
    HomeRecycleViewBean pendingBean;
    private OnInputToggleListener inputListener;
    private ImageReferenceXPopup referencePopup;
    private SamlerXpopup samplerPopup;
    //是否是输入模式
    private boolean inputMode;
    private HighImageRefrenceXpopup highRefPopup;
    private RecommendMoreXPopup recommendPopup;
    private RandomTipBean randomTip;
    private SelectPhotoXPopup selectPhotoPopup;
    private StyleBean selectedStyle;
    private StyleMoreXPopup styleMorePopup;
    private MakeArtNewStyleTipsAdapter styleTipsAdapter;//展示新的提示词进行绘画
    private LinearLayoutCanScrollVerticallManager scrollLayoutManager;//禁止垂直滚动线性布局管理器
    /**
     * Recommended prompt, taken from the current style or from showTipsNewItem. It serves as the
     * hint, as the whole prompt when the box is empty, and as the source of the OoO marker in
     * buildMakeParams.
     */
    private TipsNewBean defaultTips;
    private MakeArtHuafuAdapter huafuAdapter;
    private static final int VALUE_TWO_ALT = 2;
    /**
     * Comma-joined group values from successive showPaintTag results. They are sent to loadStyle
     * when tips are refreshed, and the string is emptied when a result is flagged repick.
     */
    private StringBuffer groupIds = new StringBuffer();
    /**
     * Records whether the top view has faded in, so the fade runs once each time scrolling passes
     * 40dp.
     */
    private boolean topViewShown = false;
    private ImageHightReferenceXPopup highReferencePopup;
    private MagicMoreXPopup magicMorePopup;
    /**
     * Appended to by showLoraCategories and handed to MagicMoreXPopup when that popup is first
     * created.
     */
    private final ArrayList<com.elvivan.module.common.bean.LoraCategoryBean> loraCategories = new ArrayList<>();
    /**
     * Category and style target to select in the style pager. applyNeedJson applies it once both
     * data sets are ready and then clears it.
     */
    NeedJsonBean pendingJsonBean;
    /**
     * Control options from showControlNets. An empty list makes showControlNetPopup load them
     * before it opens anything.
     */
    private List<ControlNetBean> controlNetList = new ArrayList<>();
    private MakeArtNewUserXpopup newUserPopup;
    public static final int VALUE_ONE_PUBLIC = 1;
    /**
     * Tips picked in the recommend popup or restored from a saved bean. buildMakeParams maps
     * prompt pieces back to these entries so that their weights survive.
     */
    ArrayList<TipsNewBean> tipsList = new ArrayList<>();
    /**
     * Weighted tips behind the negative box, added by tag taps or rebuilt from negative_prompt
     * JSON, and matched the same way in buildMakeParams.
     */
    ArrayList<TipsNewBean> negativeTips = new ArrayList<>();

    /**
     * Backs the negative TagFlowLayout; the tap position in onTagClick indexes into this list.
     */
    private ArrayList<TipsNewBean> tagTips = new ArrayList<>();

    private static final int MAX_PROMPT_LENGTH = 50;

    /**
     * Set once showHaoFu has filled the frame adapter; this is one half of the readiness gate in
     * applyMakeBean.
     */
    private boolean dataLoaded = false;

    /**
     * Categories from showMjStyles, in tab order. applyNeedJson looks up a category id here to
     * find the tab index.
     */
    private List<MjStyleBean> styleCategories = new ArrayList<>();

    private FreeMakeXpopup freeMakePopup;

    private FreePopXpopup freePopup;
    /**
     * Set 500 ms after setupStylePager builds the pages; this is the other half of the
     * applyMakeBean gate.
     */
    private boolean pagerReady = false;
    private UnlockVipXpopup unlockVipPopup;

    /**
     * Filled by showSamplers. Its first entry is the default sampler used by resetMakeArtState.
     */
    List<SamlerBean> samplerList = new ArrayList<>();

    private InnerPagerState2Adapter pagerAdapter;

    /**
     * One page fragment per style category, in tab order. Style selections and locate requests are
     * pushed to every entry.
     */
    private ArrayList<StyleListSDFragment> styleFragments = new ArrayList<>();
    private static final int VALUE_ONE_ALT = 1;
    private boolean syncPending = false;


    /**
     * 延迟弹出参考图弹窗
     */
    private Handler uiHandler = new Handler();

    /**
     * Opens the all-styles popup and creates it only once. Each opening refreshes it with the
     * current selection and with the styles gathered from every page fragment in tab order. A pick
     * in the popup goes through onStyleSelected, exactly like a pick on a page.
     */
    private void showStyleMorePopup() {
        if (styleMorePopup == null) {
            styleMorePopup = new StyleMoreXPopup(getHostContext());
            // 设置监听回调
            styleMorePopup.setListener(new StyleMoreXPopup.StyleSelectListener() {
                @Override
                public void onStyleSelected(StyleBean style) {
                    selectedStyle = style;
                    LogUtils.iIi1("这有个bug","55555");
                    binding.txtStyleName.setText(selectedStyle.name);// 当用户在 XPopup 中选择一个图片样式（style）时被调用。
                    MakeArtFragment.this.onStyleSelected(style); // 与本页风格列表中的选择一样，作为绘画请求的风格
                }
            });
        }
        styleMorePopup.setSelectBean(selectedStyle);
        // 本页各分类的风格
        List<StyleBean> styles = new ArrayList<>();
        // The styles are concatenated page by page, so the popup lists them grouped by category in
        // tab order.
        for (int i = 0; i < styleFragments.size(); i++) {
            styles.addAll(styleFragments.get(i).getStyles());
        }
        styleMorePopup.setStyleBeanList(styles);
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext()).lIiII1(styleMorePopup).ii1l(); // 弹出 XPopup。
    }

    /**
     * 控制权重
     *
     * @param bean controlNet数据
     */
    private void showControlNet(ControlNetBean bean, float strength) {
        // A null bean leaves the card unchanged. The image comes from makeParams.image_contrl, not
        // from the bean, so callers set that field first. The strength is shown as the raw float,
        // for example 1.0 after resetControlNet.
        if (bean == null) {
            return;
        }
        GlideImageViewKt.loadImage(binding.imageControlnet, makeParams.image_contrl);
        binding.txtControlnetTitle.setText(bean.getTitle());
        binding.txtControlnetStrength.setText("控制力度：" + strength);
        binding.txtControlnetIntroduction.setText(bean.getIntroduction());
    }

    /**
     * LoRA 魔法弹窗：确认后选中的 lora 存入 lora_ids，随绘画请求发送
     */
    private void showMagicMorePopup() {
        // Creates the LoRA popup once, passing loraCategories. Each confirm replaces lora_ids with
        // the JSON array of the beans selected there, so that array travels with the request.
        if (magicMorePopup == null) {
            magicMorePopup = new MagicMoreXPopup(this, loraCategories);
            magicMorePopup.setListener(new MagicMoreXPopup.SelectListener() {
                @Override
                public void onSelected(ArrayList<com.elvivan.module.common.bean.LoraBean> selectedBeans) {
                    makeParams.lora_ids = GsonUtils.toJson(selectedBeans);
                }
            });
        }
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext()).lIiII1(magicMorePopup).ii1l(); // 弹出 XPopup。
    }

    /**
     * Appends rather than replaces, so a second load adds its entries after the first. Null is
     * ignored.
     */
    @Override
    public void showLoraCategories(List<com.elvivan.module.common.bean.LoraCategoryBean> data) {
        if (data != null) {
            loraCategories.addAll(data);
        }
    }

    /**
     * Builds the sampler popup once over samplerList, and each opening preselects whatever
     * txtSampler shows. A confirmed choice only changes txtSampler's text; the TextWatcher in
     * bindListeners then copies it into makeParams.sampler.
     */
    private void showSamplerPopup() {
        if (samplerPopup == null) {
            samplerPopup = new SamlerXpopup(requireContext());
            samplerPopup.setSamlerList(samplerList);
            samplerPopup.setConfirmListener(new SamlerXpopup.ConfirmListener() {
                @Override
                public void onConfirm(@NonNull String samler) {
                    binding.txtSampler.setText(samler);
                }
            });
        }
        samplerPopup.setSelectSamler(binding.txtSampler.getText().toString().trim());
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext()).iI1I1(binding.txtSampler).iilI(IiI1I11lI.lill1lI.NoAnimation).iiIIiIIi(false).iliIll(true).lIiII1(samplerPopup).ii1l(); // 弹出 XPopup。
    }

    /**
     * Applies the theme gradient when the view is not selected and clears it when selected.
     * updateTextSelectState below does the opposite.
     */
    private void updateTextGradient(AppCompatTextView view, boolean isSelected) {
        view.setSelected(isSelected);
        if (!isSelected) {
            TextViewGradientKt.setLinearGradientRes(view,
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(view);
        }
    }

    private void showFreeMakeDialog() {
        // Shows the free-make popup at most once. The first-time flag is cleared before showing,
        // and the popup appears only while recording is allowed.
        if (UserPrefs.getFirstTimeShowFreePopup() && UserPrefs.isAllowRecording()) {
            UserPrefs.setFirstTimeShowFreePopup(false);
            if (freeMakePopup == null) {
                freeMakePopup = new FreeMakeXpopup(getHostContext());
            }
            new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                    .lIiII1(freeMakePopup)
                    .ii1l();
        }
    }

    private void showControlNetPopup() {
        // An empty list triggers a load. showControlNets appends a non-empty result and calls this
        // method again, which then opens the popup; an empty result is dropped.
        if (controlNetList.size() == 0) {
            presenter.loadControlNets();
        } else {
            // The popup is created once. Each opening rebinds it with the current URL, with the
            // strength turned back into a percent as 100 * (strength - 0.5) truncated to int (1.0
            // gives 50, 1.5 gives 100), with the control option parsed from controlnet_info, and
            // with the option list.
            if (highReferencePopup == null) {
                highReferencePopup = new ImageHightReferenceXPopup(getHostContext());
                highReferencePopup.setListener(new ImageHightReferenceXPopup.ReferenceActionListener() {
                    @Override
                    public void onPick() {
                        // The tag HightReference sends the uploaded URL to this popup in
                        // showUploadResult, because every tag other than Reference goes to
                        // highReferencePopup.
                        startGallery("HightReference");
                    }

                    @Override
                    public void onConfirm() {
                        makeParams.image_contrl = highReferencePopup.getUrl();
                        LogUtils.iIi1("当前数据呢====", highReferencePopup.getUrl());
                        // Confirming with an empty URL clears all three control fields and hides
                        // the card, so no stale strength or option is left behind.
                        if (!TextUtils.isEmpty(makeParams.image_contrl)) {
                            // The percent becomes a strength of 0.5 more than the rounded
                            // fraction. For 50, the fraction 0.5 stays 0.5 after MathUtil.round
                            // and the strength is 1.0, the same default that resetControlNet sets.
                            double math = MathUtil.round((double) (highReferencePopup.getSimilarity() / 100.0F), 1);
                            makeParams.controller_strength = ((float) (math + 0.5));
                            LogUtils.iIi1("当前数据呢====", "1111", makeParams.controller_strength);
                            // controlnet_info holds the option as JSON, or is empty when none was
                            // chosen. showControlNetPopup and applyMakeBean parse it back into a
                            // ControlNetBean.
                            makeParams.controlnet_info = highReferencePopup.getControlNetBean() == null
                                    ? "" : GsonUtils.toJson(highReferencePopup.getControlNetBean());
                            LogUtils.iIi1("当前数据呢====", "2222", makeParams.controlnet_info);
                            binding.imageControlnetPlaceholder.setVisibility(View.GONE);
                            binding.layerControlnet.setVisibility(View.VISIBLE);
                            LogUtils.iIi1("当前数据呢====", "3333", highReferencePopup.getControlNetBean());
                            showControlNet(highReferencePopup.getControlNetBean(), makeParams.controller_strength);
                        } else {
                            resetControlNet();
                        }
                    }
                });
            }
            // 绑定数据
            highReferencePopup.bindData(makeParams.image_contrl,
                    (int) (100 * (makeParams.controller_strength - 0.5f)),
                    TextUtils.isEmpty(makeParams.controlnet_info) ? null :
                            GsonUtils.fromJson(makeParams.controlnet_info, ControlNetBean.class), controlNetList);
            new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                    .lIiII1(highReferencePopup)
                    .ii1l();
        }
    }

    /**
     * Mirror of updateTextGradient: selected views get the theme gradient and unselected ones lose
     * it.
     */
    private void updateTextSelectState(AppCompatTextView view, boolean isSelected) {
        view.setSelected(isSelected);
        if (isSelected) {
            TextViewGradientKt.setLinearGradientRes(view,
                    com.elvivan.module.res.R.color.c_theme_start_color,
                    com.elvivan.module.res.R.color.c_theme_end_color);
        } else {
            TextViewGradientKt.clearGradient(view);
        }
    }

    /**
     * Creates the reference popup once. Each opening seeds it with the current URL and with
     * similarity as a percent, so the reset value 0.5 shows as 50. Confirm writes back the URL and
     * percent / 100, then switches the thumbnail and label between the added and add states
     * depending on whether the URL is empty.
     */
    private void showImageReferencePopup() {
        if (referencePopup == null) {
            referencePopup = new ImageReferenceXPopup(getHostContext());
            referencePopup.setListener(new ImageReferenceXPopup.ImageReferenceListener() {
                @Override
                public void onPick() {
                    // The tag Reference is the one showUploadResult checks to route the uploaded
                    // URL back to this popup's preview.
                    startGallery("Reference");
                }

                @Override
                public void onConfirm() {
                    makeParams.referenceUrl = referencePopup.getUrl();
                    makeParams.similarity = ((float) referencePopup.getSimilarity()) / 100;
                    if (!TextUtils.isEmpty(makeParams.referenceUrl)) {
                        GlideImageViewKt.loadImage(binding.imageReference, makeParams.referenceUrl);
                        binding.txtAddReference.setText("已添加参考图");
                    } else {
                        GlideImageViewKt.loadImage(binding.imageReference, com.elvivan.module.common.R.mipmap.imagetoimage_ic_add);
                        binding.txtAddReference.setText("添加参考图");
                    }
                }
            });
        }
        referencePopup.setReference(makeParams.referenceUrl, (int) (makeParams.similarity * 100));
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                .lIiII1(referencePopup)
                .ii1l();
    }

    /**
     * The popup is created once, and a change of its selection rewrites the prompt. tipsList is
     * replaced by the picked tips, which are joined with full-width commas, each formatted by
     * formatTipWithWeight. For example a weight-2 tip cat and a weight-0 tip sky become ((cat)), a
     * full-width comma, then sky.
     */
    private void showRecommendPopup() {
        if (recommendPopup == null) {
            recommendPopup = new RecommendMoreXPopup(this);
            recommendPopup.setListener(new RecommendMoreXPopup.TipsListener() {
                @Override
                public void onTipsChanged(List<TipsNewBean> tipsNewBeans) {
                    // 处理选中的标签列表,赋值到选框里面
                    tipsList.clear();
                    tipsList.addAll(tipsNewBeans);
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < tipsNewBeans.size(); i++) {
                        if (i == 0) {
                            sb.append(formatTipWithWeight(tipsNewBeans.get(i)));
                        } else {
                            sb.append("，").append(formatTipWithWeight(tipsNewBeans.get(i)));
                        }
                    }
                    // Anything typed earlier is replaced, and the cursor is moved to the end of
                    // the new text.
                    binding.editPrompt.setText(sb.toString());
                    binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
                    recommendPopup.iI1i1();
                }
            });
        }
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                .lIil(false)
                .lIiII1(recommendPopup)
                .ii1l();
    }

    private void onRandomInputClick() {
        // Non-VIP users are sent to the VIP center. Otherwise the presenter is asked for a tip by
        // the id of the last random tip, or 0 before any has arrived, and showRandomTip receives
        // the result.
        if (!UserPrefs.isVip()) {
            openVipCenter();
            return;
        }
        RandomTipBean bean = randomTip;
        int typeId = 0;
        if (bean != null) {
            typeId = bean.id;
        }
        presenter.loadByType(typeId);
    }

    private boolean applyFromPageLayout() {
        // Returns true only for non-VIP users who still have a true-paint free count for
        // from_page. In that case it shows the free guide, reports input mode to the host, hides
        // the edit overlay, scrolls to the top and locks scrolling. Only resetMakeArtState(false)
        // unlocks it again.
        if (UserPrefs.isVip()) {
            return false;
        }
        if (UserPrefs.hasFreeNumberWithTruePaint(makeParams.from_page)) {
            binding.layoutFreeGuide.setVisibility(View.VISIBLE);
            if (inputListener != null) {
                inputListener.onInputToggle(true);
            }
            binding.editClickView.setVisibility(View.GONE);
            binding.scrollView.scrollTo(0, 0);
            // 拦截手指事件
            binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            scrollLayoutManager.setCanScrollVertically(false);
            // The host hides its bottom bar, and ignores tab clicks and back, until a tip is picked.
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(View.GONE);
            }
            return true;
        }
        return false;
    }

    private void showNewUserPopup() {
        // One popup instance is reused, and a second call returns early while the existing
        // instance reports IIlIIi1Ii as true. The popup is filled with false_tips. Its confirm
        // shows the edit overlay and loads page 0 for tag_id with VALUE_TWO_PUBLIC, and the prompt
        // receives false_tips 500 ms later.
        if (newUserPopup == null) {
            newUserPopup = new MakeArtNewUserXpopup(getActivity());
        } else {
            if (newUserPopup.IIlIIi1Ii()) {
                return;
            }
        }
        binding.scrollView.scrollTo(0, 0);

        newUserPopup.setContent(makeParams.false_tips, VALUE_ONE_ALT);
        // The listener is set again on each call and replaces the earlier one, so confirm always
        // uses the current tag_id.
        newUserPopup.setMakeArtListener(new MakeArtNewUserXpopup.NewUserListener() {
            @Override
            public void onConfirm() {
                binding.editClickView.setVisibility(View.VISIBLE);
                presenter.loadPage(0, makeParams.tag_id, VALUE_TWO_PUBLIC);
            }
        });
        new com.lxj.xpopup.lill1lI.lill1lI_2(getActivity())
                .iilI(IiI1I11lI.lill1lI.NoAnimation)
                .I1lilII(false)
                .iiiIl111(false)
                .ilIIliIli1(Color.parseColor("#CC000000"))
                .lIiII1(newUserPopup)
                .ii1l();
        binding.editPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.editPrompt.setText(makeParams.false_tips);
            }
        }, 500);
    }

    /**
     * Builds one tab and one StyleListSDFragment per category, in list order, passing each page
     * its category id, index and the total count and preselecting selectedStyle when one exists.
     * applyStyle then writes that style into makeParams. The offscreen limit is the page count, at
     * least 1, so every page is kept and can receive selection and locate calls.
     */
    private void setupStylePager(List<MjStyleBean> categories) {
        pagerAdapter = new InnerPagerState2Adapter(this);
        ArrayList<Object> tabList = new ArrayList<>();

        for (int i = 0; i < categories.size(); i++) {
            MjStyleBean category = categories.get(i);
            SlidingTabBean tab = new SlidingTabBean();
            tab.setId(category.getId());
            tab.setName(category.getTitle());
            tabList.add(tab);

            StyleListSDFragment fragment = new StyleListSDFragment();
            fragment.setCategoryId(category.getId());
            fragment.setPosition(i);
            fragment.setTotalCount(categories.size());
            fragment.setStyleSelectListener(this);
            styleFragments.add(fragment);

            // 绑定风格数据
            if (selectedStyle != null) {
                fragment.setSelectedStyle(selectedStyle);
            }
        }
        applyStyle(selectedStyle);

        pagerAdapter.setFragments(styleFragments);
        binding.viewPagerStyle.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));
        binding.viewPagerStyle.setAdapter(pagerAdapter);
        binding.tabStyle.setViewPager(binding.viewPagerStyle, tabList);
    }

    private void setImageType(int type, boolean needVip) {
        // Without needVip the type is stored directly. With needVip, non-VIP users go to the VIP
        // center and image_type keeps its old value.
        if (!needVip) {
            makeParams.image_type = type;
            return;
        }
        if (!UserPrefs.isVip()) {
            openVipCenter();
            return;
        }

        makeParams.image_type = type;

    }


    /**
     * One popup instance is rebound with the data and type on each call. The primary button passes
     * subscribe event names for input or advanced mode to Tracker and opens the VIP center. The
     * secondary passes a try-click name and, in advanced mode only, scrolls to the top.
     */
    private void showUnlockVipPopup(UnLockPopWindowBean data, int type) {
        if (unlockVipPopup == null) {
            unlockVipPopup = new UnlockVipXpopup(getHostContext());
            unlockVipPopup.setListener(new UnlockVipXpopup.UnlockVipListener() {
                @Override
                public void onPrimaryClick() {
                    if (inputMode) {
                        Tracker.lill11(MakeArtFragment.this, tracker -> tracker
                                .ii1ii11iI("subscribe_show", "creation_input_subscribe_click")
                                .ii1ii11iI("subscribe_event", "creation_input_subscribe_click"));
                    } else {
                        Tracker.lill11(MakeArtFragment.this, tracker -> tracker
                                .ii1ii11iI("subscribe_show", "creation_advanced_subscribe_click")
                                .ii1ii11iI("subscribe_event", "creation_advanced_subscribe_click"));
                    }
                    openVipCenter();
                }

                @Override
                public void onSecondaryClick() {
                    if (inputMode) {
                        Tracker.lII1lll(MakeArtFragment.this, "creation_input_try_click");
                    } else {
                        Tracker.lII1lll(MakeArtFragment.this, "creation_advanced_try_click");
                        binding.scrollView.scrollTo(0, 0);
                    }

                }
            });
        }
        unlockVipPopup.setData(data, type);
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                .iiiIl111(false)
                .I1lilII(false)
                .lIiII1(unlockVipPopup)
                .ii1l();
    }


    private void startRotateAnimation() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0.0f,                   // 动画开始时的角度
                -360.0f,                // 动画结束时的角度（逆时针旋转360度）
                Animation.RELATIVE_TO_SELF,  // 旋转中心（相对于View自身）
                0.5f,                   // X轴的旋转中心（View的中心）
                Animation.RELATIVE_TO_SELF,  // 旋转中心（相对于View自身）
                0.5f);                  // Y轴的旋转中心（View的中心）
        // A repeat count of -1 loops without end; showTips, showPaintTag and showTipsNew clear the
        // animation one second after their data arrives.
        rotateAnimation.setRepeatCount(-1);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setDuration(1000);  // 动画持续时间（单位：毫秒）
        rotateAnimation.setInterpolator(interpolator);
        binding.changeKeysImage.startAnimation(rotateAnimation);
    }

    private void updatePromptHint(StyleBean bean) {
        // Expects a non-null bean. Only a tips_obj with a non-empty title replaces defaultTips and
        // the hint; otherwise the previous default stays. The hint gets a fixed suffix that the
        // focus listener in initView strips again.
        LogUtils.iIi1("当前是否有提示词", bean == null, bean.tips_obj == null);
        if (bean.tips_obj != null && !TextUtils.isEmpty(bean.tips_obj.getTitle())) {
            defaultTips = bean.tips_obj;
            binding.editPrompt.setHint(bean.tips_obj.getTitle() + "\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改");
        }
    }

    //留存弹窗
    private void showRetainWindow() {
        // Shown only to non-VIP users who still have a true-paint free count for page 3. A picked
        // tip sets from_page to 3, copies the frame, tips and ids, clears the tips list selection,
        // pushes a style built from the tip to every page and then opens the new-user popup.
        if (UserPrefs.isVip() || !UserPrefs.hasFreeNumberWithTruePaint(3)) {
            return;
        }
        MakeArtRetainWindow retainWindow = new MakeArtRetainWindow(getHostContext());
        retainWindow.setListener(new MakeArtRetainWindow.TipsSelectListener() {
            @Override
            public void onSelected(MakeArtNewStyleTipsBean bean) {
                makeParams.from_page = VALUE_THREE;
                makeParams.shape_type = bean.shape_type;
                makeParams.false_tips = bean.false_tips;
                // model_id takes the tip's own id, while style_id takes its model_id; applyStyle
                // below writes the same model_id into style_id again.
                makeParams.model_id = bean.id;
                makeParams.style_id = bean.model_id;
                if (styleTipsAdapter != null && styleTipsAdapter.getData().size() > 0) {
                    styleTipsAdapter.setSelectedPosition(-1);
                }
                StyleBean styleBean = new StyleBean();
                styleBean.id = bean.model_id;
                styleBean.cid = bean.style_cid;
                styleBean.image = bean.style_image;
                styleBean.name = bean.model_name;
                for (int i = 0; i < styleFragments.size(); i++) {
                    styleFragments.get(i).setSelectedStyle(styleBean);
                }
                applyStyle(styleBean);
                showNewUserPopup();

            }
        });
        retainWindow.requestTipsWithLifecycle(this);
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                .iiiIl111(false)
                .I1lilII(false)
                .lIiII1(retainWindow)
                .ii1l();
    }

    private void restoreNegativePrompt() {
        // Does nothing when negative_prompt is empty. Otherwise negativeTips is rebuilt from that
        // JSON list, so buildMakeParams can match pieces to weighted tips, and the box shows
        // show_tips_negative, which is the plain text form.
        if (!TextUtils.isEmpty(makeParams.negative_prompt)) {
            negativeTips.clear();
            ArrayList<TipsNewBean> negativeList = GsonUtils.fromJson(makeParams.negative_prompt, new TypeToken<List<TipsNewBean>>() {
            }.getType());
            negativeTips.addAll(negativeList);
            LogUtils.iIi1("负面提示词", "222222", makeParams.show_tips_negative);
            binding.editNegativePrompt.setText(makeParams.show_tips_negative);
            binding.editNegativePrompt.setSelection(binding.editNegativePrompt.getText().toString().length());
        }
    }

    /**
     * The primary action opens the VIP center. The secondary switches to the locked free-guide
     * layout and, only if that applied, resets the form with true so the scroll lock stays in
     * place.
     */
    private void showFreePopup() {
        if (freePopup == null) {
            freePopup = new FreePopXpopup(getActivity());
            freePopup.setListener(new FreePopXpopup.PopupActionListener() {
                @Override
                public void onPrimaryAction() {
                    LogUtils.iIi1("怎么不跳转呢", "0000000000000");
                    openVipCenter();
                }

                @Override
                public void onSecondaryAction() {
                    if (applyFromPageLayout()) {
                        resetMakeArtState(true);
                    }
                }
            });
        }
        new com.lxj.xpopup.lill1lI.lill1lI_2(getActivity())
                .lIiII1(freePopup)
                .ii1l();
    }

    private void openVipCenter() {
        // Opens the VIP center with orderFrom set to aipainting, after Tracker.lii1 has been
        // applied to the intent. The result callback ignores both the code and the data.
        Bundle bundle = new Bundle();
        bundle.putString("orderFrom", "aipainting");
        Intent intent = new Intent(getHostContext(), VIPCenterActivity.class);
        intent.putExtras(bundle);
        Tracker.lii1(intent, this);
        getActivityLauncher().launch(intent, new TwoArgCallback<Integer, Intent>() {
            @Override
            public void invoke(Integer code, Intent data) {
            }
        });
    }

    @Override
    protected void initView() {
        // Wires the views once: click routing for the listed views, the seek bars and negative box
        // through bindListeners, the prompt filters and watchers, the tips and frame lists, the
        // scroll fade and the negative tag taps. The listeners write into makeParams when they
        // fire, so makeParams must exist by then.
        binding = getBinding();
        Tracker.lII1lll(this, "creation_show");
        setOnClickListeners(
                binding.txtAddReference,
                binding.imageReference,
                binding.removeText,
                binding.txtFunction,
                binding.changeKeysImage,
                binding.changeKeysText,
                binding.editClickView,
                binding.changeKeysText1,
                binding.startMake,
                binding.randomInput,
                binding.shadowlayoutGenerator,
                binding.txtMoreStyle,
                binding.layoutClickArea,
                binding.imageLastTop,
                binding.imageLastTopFu,
                binding.txtSampler,
                binding.txtFunctionFu,
                binding.imageControlnetPlaceholder,
                binding.layerControlnet,
                binding.imageControlnetClose,
                binding.shadowlayoutExplainHight
        );
        bindListeners();
        // Each inserted chunk is checked against the allowed set: ASCII letters and digits, CJK
        // ideographs U+4E00 to U+9FA5, underscore, half- and full-width brackets, commas and
        // colons, angle brackets, periods, hyphen, quote and space. Returning null keeps a clean
        // chunk. Otherwise a notice goes through lii1_2.IIliIl1I and the cleaned chunk is used, so
        // a#b becomes ab.
        InputFilter inputFilter = new InputFilter() {
            // 匹配不允许输入的字符的正则表达式
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                lii1_2.IIliIl1I("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！");
                return source.toString().replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]", "");
            }
        };
        // LengthFilter(510) lets the text grow to 510 characters, and the watcher then trims it to
        // 500. A paste slightly over the limit therefore still triggers the 500-character notice.
        binding.editPrompt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(510)});
        binding.editPrompt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = s.toString();
                // Trimming calls setText, which re-enters this watcher with exactly 500
                // characters, so it stops after one pass.
                if (editText.length() > 500) {
                    lii1_2.IIliIl1I("不能超过500字");
                    editText = editText.substring(0, 500);
                    binding.editPrompt.setText(editText);
                }
                updatePromptButton();
            }
        });
        binding.editPrompt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // 当获得焦点时 如果没有输入内容 预先将预设提示词输入到输入框内
                if (hasFocus) {
                    // 判断输入框是否为空
                    if (TextUtils.isEmpty(binding.editPrompt.getText().toString())) {
                        // 如果为空, 提取并清理提示文字
                        String placeholder = binding.editPrompt.getHint().toString()
                                .replace("\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改", "");
                        // 设置清理后的提示文字到输入框
                        binding.editPrompt.setText(placeholder);
                        // 将光标移动到字符串末尾
                        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
                    }
                } else {
                    // 当失去焦点时
                    // 提取并清理提示文字
                    String placeholder = binding.editPrompt.getHint().toString()
                            .replace("\n\n*以上为本模型推荐提示词，点击此处可对提示词进行修改", "");
                    // On blur, an unedited recommended prompt is removed again, so the box shows
                    // it as a hint, and buildMakeParams later falls back to defaultTips.
                    if (placeholder.equals(binding.editPrompt.getText().toString())) {
                        binding.editPrompt.setText("");
                    }
                }
            }
        });
        styleTipsAdapter = new MakeArtNewStyleTipsAdapter();
        binding.recyclerStyleTips.setAdapter(styleTipsAdapter);
        // This layout manager can have vertical scrolling switched off, which applyFromPageLayout
        // uses to freeze the tips list.
        scrollLayoutManager = new LinearLayoutCanScrollVerticallManager(getActivity());
        binding.recyclerStyleTips.setLayoutManager(scrollLayoutManager);
        // A tapped tip is selected, its text is stored as false_tips and its id as tag_id. Non-VIP
        // users with a true-paint free count for from_page get the new-user popup, which fills the
        // prompt later. Everyone else gets the text immediately. Either way the free guide closes
        // and the host bars come back.
        styleTipsAdapter.l1l1Iii(new I1lIl.ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> listQuickAdapter, @NonNull View view, int position) {
                HomeRecycleViewBean bean = styleTipsAdapter.l1l1Ill1l(position);
                if (bean == null) {
                    return;
                }
                styleTipsAdapter.setSelectedPosition(position);
                makeParams.false_tips = bean.tips;
                // The long id is narrowed to int by the cast.
                makeParams.tag_id = (int) bean.id;
                if (UserPrefs.hasFreeNumberWithTruePaint(makeParams.from_page) && !UserPrefs.isVip()) {
                    showNewUserPopup();
                } else {
                    binding.editPrompt.setText(makeParams.false_tips);
                    binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());

                }
                // 点击之后回去隐藏界面
                binding.layoutFreeGuide.setVisibility(View.GONE);
                if (inputListener != null) {
                    inputListener.onInputToggle(false);
                }
                if (visibilityListener != null) {
                    visibilityListener.onVisibilityChanged(View.VISIBLE);
                }
            }
        });
        huafuAdapter = new MakeArtHuafuAdapter();
        binding.recyclerHuafu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerHuafu.setAdapter(huafuAdapter);
        // A frame tap writes that frame's id straight into shape_type; buildMakeParams reads the
        // selection again before sending.
        huafuAdapter.l1l1Iii(new I1lIl.ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> listQuickAdapter, @NonNull View view, int position) {
                HaoFuBean bean = huafuAdapter.l1l1Ill1l(position);
                if (bean == null) {
                    return;
                }
                makeParams.shape_type = bean.getId();
                huafuAdapter.setSelectedPosition(position);
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                LogUtils.iI1i1("onScrollChange",
                        scrollY, v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight());
                // Past 40dp the top view fades in over 500 ms, once per pass. At 40dp or less it
                // is hidden without animation and the flag is cleared, so the fade can run again.
                if (scrollY > ResourceExtensionsKt.getDimensionPixelSize(MakeArtFragment.this, me.charity.core.R.dimen.dp_40) && !topViewShown) {
                    // 第一次向下滑动，展示 topView
                    LogUtils.iI1i1("topViewVis", "=== ===");
                    binding.topView.setVisibility(View.VISIBLE);

                    // 添加淡入动画
                    binding.topView.setAlpha(0f);
                    binding.topView.animate()
                            .alpha(1f)
                            .setDuration(500)
                            .start();
                    topViewShown = true;
                } else if (scrollY <= ResourceExtensionsKt.getDimensionPixelSize(MakeArtFragment.this, me.charity.core.R.dimen.dp_40)) {
                    // 滑动回顶部，重置 topView 的显示状态
                    binding.topView.setVisibility(View.INVISIBLE);
                    topViewShown = false;
                }
            }
        });
        // A tag tap appends its title, after a full-width comma unless the box is empty. If the
        // result would exceed 500 characters nothing changes and only the notice appears. The tip
        // is kept in negativeTips so its weight survives buildMakeParams.
        binding.tagFlowNegative.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                LogUtils.iI1i1("onTagClick", position);
                TipsNewBean bean = tagTips.get(position);
                StringBuilder sb = new StringBuilder(binding.editNegativePrompt.getText());
                if (!TextUtils.isEmpty(binding.editNegativePrompt.getText())) {
                    sb.append("，");
                }
                sb.append(bean.getTitle());
                if (sb.toString().length() > 500) {
                    lii1_2.IIliIl1I("不能超过500字");
                } else {
                    binding.editNegativePrompt.setText(sb.toString());
                    binding.editNegativePrompt.setSelection(binding.editNegativePrompt.getText().toString().length());
                    negativeTips.add(bean);
                }
                return false;
            }
        });
        // Sets the paste or clear state of the negative button for the box as it starts out.
        updateNegativeButton();
    }

    @Override
    public void onVisible() {
        LogUtils.iIi1("剪贴板测试", "=========onVisible");
        updatePromptButton();
        updateNegativeButton();
        binding.imageLastTop.setVisibility(TextUtils.isEmpty(UserPrefs.getLastSourceForSD()) ? View.GONE : View.VISIBLE);
        binding.imageLastTopFu.setVisibility(TextUtils.isEmpty(UserPrefs.getLastSourceForSD_negative_show_tips()) ? View.GONE : View.VISIBLE);
        if (UserPrefs.isVip()) {
            binding.layoutTagTips.setVisibility(View.GONE);//标签
            binding.layoutTagTipsTitle.setVisibility(View.GONE);
        } else {
            binding.layoutTagTips.setVisibility(View.VISIBLE);
            binding.layoutTagTipsTitle.setVisibility(View.VISIBLE);
            if (styleTipsAdapter.getData().size() == 0) {
                presenter.loadStyle(groupIds.toString(), 1);
            }
            // A free count for page 1 chooses the wording that promises free use.
            if (UserPrefs.hasFreeNumber(VALUE_ONE_ALT)) {
                binding.txtTagTipsTitle.setText("用下列关键词，体验免费做图");
            } else {
                binding.txtTagTipsTitle.setText("用下列关键词");
            }
        }
        if (makeParams == null) {
            makeParams = new HomeRecycleViewBean();
            if (defaultTips != null) {
                binding.editPrompt.setHint(defaultTips.getTitle());
            }
        }
        presenter.loadUserInfo();
        presenter.loadUnlockPopup();

    }

    @Override
    public void showRandomTip(RandomTipBean bean) {
        if (bean == null) {
            lii1_2.IIliIl1I("获取随机提示词失败，请稍后重试");
            return;
        }
        randomTip = bean;
        binding.editPrompt.setText(bean.tip);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
    }
    /**
     * Empty box: the label reads paste, and 500 ms later the button is enabled only if the
     * clipboard has text, otherwise it is dimmed with white_80. Non-empty box: the label reads
     * clear and the button is enabled. onClick_aroundBody0 reads this label to choose the action.
     */
    public void updateNegativeButton() {
        if (TextUtils.isEmpty(binding.editNegativePrompt.getText())) {
            binding.txtFunctionFu.setText("粘贴");
            binding.txtFunctionFu.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(ClipboardUtils.getText())) {
                        binding.txtFunctionFu.setClickable(false);
                        binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getColor(MakeArtFragment.this, com.elvivan.module.common.R.color.white_80));
                    } else {
                        binding.txtFunctionFu.setClickable(true);
                        binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getColor(MakeArtFragment.this, com.elvivan.module.common.R.color.white));
                    }
                }
            }, 500);
        } else {
            binding.txtFunctionFu.setText("清空");
            binding.txtFunctionFu.setClickable(true);
            binding.txtFunctionFu.setTextColor(ResourceExtensionsKt.getColor(MakeArtFragment.this, com.elvivan.module.common.R.color.white));
        }
    }

    @Override
    public void showTips(List<TipsBean> tipsBeans) {
        // The list contents are not used here; non-empty data only stops the refresh spin after
        // one second.
        if (tipsBeans == null || tipsBeans.size() == 0) {
            return;
        }

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000);

    }

    @Override
    public void showPaintTag(PaintTagBean data) {
        // Expects non-null data, and empty data returns early. The first item's group is added to
        // groupIds, so groups 3 then 7 give 3,7, and a repick flag then empties the whole string.
        // The items go to the tips adapter, and the spin stops after one second.
        if (data.getData() == null || data.getData().size() == 0) {
            return;
        }
        // 拼接 group ID
        if (groupIds.length() == 0) {
            groupIds.append(data.getData().get(0).group);
        } else {
            groupIds.append("," + data.getData().get(0).group);
        }
        if (data.isRepick()) {
            groupIds.setLength(0);
        }
        styleTipsAdapter.IIIl1i1i(data.getData());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000);
    }

    @Override
    public void showTipsNew(List<TipsNewBean> tipsNewBeans) {
        // Expects a non-null list. tagTips is replaced and the tag flow adapter rebuilt from it,
        // inflating one item per tip, and the flow is hidden when there are no tips.
        tagTips.clear();
        tagTips.addAll(tipsNewBeans);
        binding.tagFlowNegative.setAdapter(new TagAdapter<TipsNewBean>(tagTips) {
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean o) {
                LayoutInflater mInflater = getLayoutInflater();
                ConstraintLayout inflate = (ConstraintLayout) mInflater.inflate(com.elvivan.module.common.R.layout.item_tagflow_layout_person,
                        binding.tagFlowNegative, false);
                TextView text = inflate.findViewById(com.elvivan.module.common.R.id.content);
                text.setText(o.getTitle());
                return inflate;
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.changeKeysImage.clearAnimation();
            }
        }, 1000);
        binding.tagFlowNegative.setVisibility(tagTips.size() == 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void showFalseInfo(FalseInfoBean result, int mFreeType) {
        // Builds a fresh bean from the server result rather than from makeParams. It copies the
        // style, frame, tips, result id, size and progress, and takes only tag_id from the form.
        // After navigation the form is reset two seconds later.
        if (result == null) {
            return;
        }

        // 获取图片生成信息和结果信息
        FalseInfoBean.MakeInfoBean makeInfo = result.getMake_info();

        // 创建一个新的HomeRecycleViewBean对象
        HomeRecycleViewBean homeRecycleViewBean = new HomeRecycleViewBean();
        homeRecycleViewBean.style_id = makeInfo.style_id;
        homeRecycleViewBean.shape_type = makeInfo.shape_type;
        homeRecycleViewBean.tips = makeInfo.tips;
        homeRecycleViewBean.show_tips = makeInfo.show_tips;
        // A free type of 1 or 2 is sent as from 1 and any other value passes through unchanged, so
        // 2 gives 1 and 3 gives 3.
        homeRecycleViewBean.from = (mFreeType == 1 || mFreeType == 2) ? 1 : mFreeType;


        // 创建并设置StyleInfo
        StyleInfo info = new StyleInfo();
        info.setName(makeInfo.style_name);
        info.setImage(makeInfo.style_image);
        homeRecycleViewBean.setStyle_info(info);
        homeRecycleViewBean.free_type = mFreeType;

        // 设置额外信息
        homeRecycleViewBean.file_ids = String.valueOf(result.getResult().getId());
        homeRecycleViewBean.process = result.getProcess();
        homeRecycleViewBean.image_path_width = result.getResult().getWidth();
        homeRecycleViewBean.image_path_height = result.getResult().getHeight();

        // 设置选中的tag_id
        homeRecycleViewBean.tag_id = makeParams.tag_id;

        // 准备要传递的数据
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", homeRecycleViewBean);

        // 跳转到制作页面
        NavigationKt.navigateFragmentAndFinish(this, "/art/ArtMakingActivity", bundle, false);


        // 清除表单内容并重置状态
        binding.editPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                styleTipsAdapter.setSelectedPosition(-1);
                resetMakeArtState(false);
            }
        }, VALUE_TWO * 1000);
    }

    @Override
    public void showControlNets(List<ControlNetBean> data) {
        // Null or empty results return without opening the popup, so the tap that started the load
        // shows nothing.
        if (data == null || data.isEmpty()) {
            return;
        }
        controlNetList.addAll(data);
        showControlNetPopup();
    }

    @Override
    public void showUploadResult(File file, String url, String isFrom) {
        // Routes an uploaded URL by tag: Reference goes to the reference popup's preview and any
        // other tag to the control popup. In the shown flow both popups exist by then, because
        // startGallery is only called from their pick buttons.
        if (isFrom.equals("Reference")) {
            referencePopup.setPreviewUrl(url);
        } else {
            highReferencePopup.setImageUrl(url);
        }
    }

    /**
     * 采样器列表
     */
    @Override
    public void showSamplers(List<SamlerBean> data) {
        // Replaces samplerList and shows the first title. The sampler TextWatcher then stores that
        // title into makeParams.sampler.
        if (data == null || data.isEmpty()) return;

        samplerList.clear();
        samplerList.addAll(data);

        // 设置 TextView 默认值为第一个选项
        binding.txtSampler.setText(data.get(0).getTitle());
    }

    /**
     * Requires the frame adapter to hold at least one item, since index 0 is read from it without
     * a check. from_page returns to 1.
     */
    public void resetMakeArtState(boolean isFromFalseMake) {
        // Restores the defaults: from_page 1, empty prompt and tips, the first frame, the first
        // tab with every page's selection reset, no reference with similarity 0.5, no negative
        // prompt, the first sampler, step 30, CFG scale 7 and no control image.
        makeParams.from_page = VALUE_ONE_PUBLIC;
        // 清空字符串
        binding.editPrompt.setText("");
        tipsList.clear();
        huafuAdapter.setSelectedPosition(0);
        makeParams.shape_type = huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();
        binding.tabStyle.setCurrentTab(0);
        for (int i = 0; i < styleFragments.size(); i++) {
            styleFragments.get(i).resetSelection();
        }
        if (selectedStyle != null) {
            // selectedStyle itself is kept; only its name is shown again.
            binding.txtStyleName.setText(selectedStyle.name);
        }
        // 重置参考图片
        makeParams.referenceUrl = "";
        makeParams.similarity = 0.5f;
        GlideImageViewKt.loadImage(binding.imageReference, com.elvivan.module.common.R.mipmap.imagetoimage_ic_add);
        // 重置图片状态
        binding.txtAddReference.setText("添加参考图");
        // With true, the touch and list locks set by applyFromPageLayout stay in place; with
        // false, both are lifted.
        if (!isFromFalseMake) {
            binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            scrollLayoutManager.setCanScrollVertically(true);//关闭禁止滚动设置
        }
        //负面提示词
        makeParams.show_tips_negative = null;
        makeParams.negative_prompt = null;
        binding.editNegativePrompt.setText("");
        negativeTips.clear();

        // When no samplers have loaded, the sampler field keeps its current value.
        if (!samplerList.isEmpty()) {
            makeParams.sampler = samplerList.get(0).getTitle();
            binding.txtSampler.setText(samplerList.get(0).getTitle());
        }
        makeParams.step = 30;
        // Progress is offset from the value: step is 10 plus progress, so 20 gives 30, and
        // cfg_scale is 2 plus progress, so 5 gives 7. The seek bar listeners then write the same
        // values into makeParams.
        binding.seekbarStep.setProgress(20);
        binding.txtStep.setText("" + 30);
        makeParams.cfg_scale = 7;
        binding.seekbarCfgScale.setProgress(5);
        binding.txtCfgScale.setText("" + 7);
        resetControlNet();
        binding.scrollView.scrollTo(0, 0);
    }

    public String formatTipWithWeight(TipsNewBean tipsNewBean) {
        // Encodes weight as nested brackets. Weights 1 to 5 wrap the title in that many round
        // brackets and -1 to -5 in that many square brackets, so weight -2 on blur gives [[blur]].
        // Zero and any value outside -5 to 5 return the bare title.
        switch (tipsNewBean.getWeight()) {
            case -5:
                return "[[[[[" + tipsNewBean.getTitle() + "]]]]]";
            case -4:
                return "[[[[" + tipsNewBean.getTitle() + "]]]]";
            case -3:
                return "[[[" + tipsNewBean.getTitle() + "]]]";
            case -2:
                return "[[" + tipsNewBean.getTitle() + "]]";
            case -1:
                return "[" + tipsNewBean.getTitle() + "]";
            case 1:
                return "(" + tipsNewBean.getTitle() + ")";
            case 2:
                return "((" + tipsNewBean.getTitle() + "))";
            case 3:
                return "(((" + tipsNewBean.getTitle() + ")))";
            case 4:
                return "((((" + tipsNewBean.getTitle() + "))))";
            case 5:
                return "(((((" + tipsNewBean.getTitle() + ")))))";
            default:
                return tipsNewBean.getTitle();
        }
    }

    @Override
    public void showEmpty() {
        // Saves makeParams as JSON for the restore-last button. The negative pair is saved only
        // when there is negative text, so an older saved negative otherwise stays. makeParams then
        // goes to the making screen with make_from 0, and the form resets two seconds later.
        UserPrefs.setLastSourceForSD(GsonUtils.toJson(makeParams));
        if (!TextUtils.isEmpty(makeParams.show_tips_negative)) {
            UserPrefs.setLastSourceForSD_negative_show_tips(makeParams.show_tips_negative);
            UserPrefs.setLastSourceForSD_negative_tips(makeParams.negative_prompt);
        }
        // 准备要传递的数据
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", makeParams);

        // 跳转到制作页面
        UserPrefs.setMake_from(0);
        app.navigation.NavigationKt.navigateFromFragment(this, "/art/ArtMakingActivity", bundle, false);

        // 清除表单内容并重置状态
        binding.editPrompt.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetMakeArtState(false);
            }
        }, VALUE_TWO * 1000);
    }

    @Override
    public void showResult(String backgroundImage, String result_file_ids) {
        // Null or empty input is ignored; otherwise the image is stored on makeParams for the next
        // request.
        if (backgroundImage == null || backgroundImage.length() == 0) {
            return;
        }
        makeParams.background_img = backgroundImage;
    }

    @Override
    public void showMjStyles(List<MjStyleBean> data) {
        // Keeps the categories for applyNeedJson and builds the pager. 500 ms later it marks the
        // pager ready and retries the pending bean, so a bean that arrived earlier is applied
        // then.
        if (data == null) {
            return;
        }
        styleCategories.clear();
        styleCategories.addAll(data);

        // 列表加载完成后，再恢复样式/标签数据
        setupStylePager(data);
        binding.viewPagerStyle.postDelayed(new Runnable() {
            @Override
            public void run() {
                pagerReady = true;
                applyMakeBean(pendingBean);
            }
        },500);

    }

    @Override
    public void showTipsNewItem(TipsNewBean data) {
        // Expects a non-null tip. Its title becomes the hint without the suffix that
        // updatePromptHint adds.
        LogUtils.iIi1("默认提示词", data == null, data.getTitle());
        defaultTips = data;
        binding.editPrompt.setHint(data.getTitle());
    }

    @Override
    public void onStyleSelected(@NonNull StyleBean bean) {
        // 处理用户选择
        LogUtils.iIi1("我被触发回去修改", bean.name);
        for (int i = 0; i < styleFragments.size(); i++) {
            styleFragments.get(i).setSelectedStyle(bean);
        }
        applyStyle(bean);
        updatePromptHint(selectedStyle);
    }

    /**
     * Restores a saved form. The bean is always recorded as pending, and nothing else happens
     * until both the frame list and the style pager are ready; showHaoFu and showMjStyles call
     * back in with pendingBean so the restore completes later. A pending style target is applied
     * even when the bean is null. A bean then becomes makeParams, and every control is set from
     * it.
     */
    public void applyMakeBean(HomeRecycleViewBean bean) {
        LogUtils.iIi1("ai画画500测试查看","====1111====",GsonUtils.toJson(bean));
        pendingBean = bean;
        LogUtils.iIi1("ai画画500测试查看","22222222222");
        if (!dataLoaded || !pagerReady) return;
        applyNeedJson(pendingJsonBean);
        LogUtils.iIi1("ai画画500测试查看","3333333333");
        if (pendingBean == null) return;
        LogUtils.iIi1("ai画画500测试查看","444444");
        HomeRecycleViewBean params = pendingBean;
        makeParams = params;
        tipsList.clear();
        // tips must hold a JSON list of tips. Its entries refill tipsList, so buildMakeParams
        // keeps their weights when the restored prompt is sent again.
        ArrayList<TipsNewBean> tipsNewBeans = GsonUtils.fromJson(bean.tips, new TypeToken<List<TipsNewBean>>() {
        }.getType());
        tipsList.addAll(tipsNewBeans);
        binding.editPrompt.setText(params.show_tips);
        binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
        LogUtils.iIi1("ai画画500测试查看","55555");
        //设置画幅
        List<HaoFuBean> haoFuBeans = huafuAdapter.getData();
        LogUtils.iIi1("这里没有数据吗", "1111", haoFuBeans.size());
        // The frame selection moves only when an id matches. Otherwise the old selection stays
        // while shape_type keeps the saved id.
        for (int i = 0; i < haoFuBeans.size(); i++) {
            if (makeParams.shape_type == haoFuBeans.get(i).getId()) {
                huafuAdapter.setSelectedPosition(i);
                break;
            }
        }
        LogUtils.iIi1("ai画画500测试查看", "6666");
        if (!TextUtils.isEmpty(makeParams.referenceUrl)) {
            GlideImageViewKt.loadImage(binding.imageReference, makeParams.referenceUrl);
            binding.txtAddReference.setText("已添加参考图");
        } else {
            GlideImageViewKt.loadImage(binding.imageReference, com.elvivan.module.common.R.mipmap.imagetoimage_ic_add);
            binding.txtAddReference.setText("添加参考图");
        }
        LogUtils.iIi1("ai画画500测试查看", "77777");
        LogUtils.iIi1("ai画画500测试查看", "888888" + makeParams.style_cid);

        if (makeParams.setting_check == 0) {
            binding.switchSetting.setChecked(false);
            binding.layoutSetting.setVisibility(View.GONE);
        } else {
            binding.switchSetting.setChecked(true);
            binding.layoutSetting.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(makeParams.sampler)) {
            binding.txtSampler.setText(makeParams.sampler);
        }
        // Zero means unset and leaves the controls alone. Otherwise the seek bar offsets are
        // reversed, so step 30 gives progress 20 and CFG 7 gives progress 5.
        if (makeParams.step != 0) {
            binding.seekbarStep.setProgress(makeParams.step - 10);
            binding.txtStep.setText(makeParams.step + "");
        }
        if(makeParams.cfg_scale != 0){
            binding.seekbarCfgScale.setProgress(makeParams.cfg_scale - 2);
            binding.txtCfgScale.setText(makeParams.cfg_scale + "");
        }
        LogUtils.iIi1("负面提示词", "0000000000", makeParams.negative_prompt);
        // A control image brings the card back from the controlnet_info JSON; without one, the
        // control fields are reset.
        if (!TextUtils.isEmpty(makeParams.image_contrl)) {
            binding.imageControlnetPlaceholder.setVisibility(View.GONE);
            binding.layerControlnet.setVisibility(View.VISIBLE);
            LogUtils.iIi1("负面提示词", "44444", makeParams.controlnet_info);
            showControlNet(GsonUtils.fromJson(makeParams.controlnet_info, ControlNetBean.class), makeParams.controller_strength);
        } else {
            resetControlNet();
        }
        restoreNegativePrompt();
        LogUtils.iIi1("为什么会触发这里的东西呢", makeParams.from_page);
        // pendingBean is still set here. It is cleared just below so that a later readiness
        // callback does not apply it again.
        if (pendingBean != null && makeParams.from_page == 2 && !UserPrefs.isVip() && UserPrefs.hasFreeNumberWithTruePaint(makeParams.from_page)) {
            showNewUserPopup();
        }
        pendingBean = null;
        if (styleTipsAdapter != null && styleTipsAdapter.getData().size() > 0) {
            styleTipsAdapter.setSelectedPosition(-1);
        }
        binding.scrollView.scrollTo(0, 0);
    }


    @Override
    public void showUnlockPopup(UnLockPopWindowBean bean, int from) {
        // Only from values 1 and 2 show the popup, passed through as its type; other values are
        // ignored.
        if (VALUE_ONE == from) {
            showUnlockVipPopup(bean, VALUE_ONE);
        } else if (VALUE_TWO == from) {
            showUnlockVipPopup(bean, VALUE_TWO);
        }
    }

    /**
     * Clears the control image and info and puts the strength back to 1.0, which the control popup
     * shows as 50. It then hides the card and shows the placeholder again.
     */
    public void resetControlNet() {
        // 重置control_image
        makeParams.image_contrl = "";

        // 重置controller_strength为默认值
        makeParams.controller_strength = 1.0F;

        // 重置controlnet_info
        makeParams.controlnet_info = "";
        binding.imageControlnetPlaceholder.setVisibility(View.VISIBLE);
        binding.layerControlnet.setVisibility(View.GONE);
    }

    // 更新提示词清空按钮文本和功能
    public void updatePromptButton() {
        // 检查输入框是否为空
        if (TextUtils.isEmpty(binding.editPrompt.getText())) {
            // Same rule as updateNegativeButton: paste is enabled only if the clipboard has text
            // when checked 500 ms later. onClick_aroundBody0 reads the label to choose between
            // paste and clear.
            binding.txtFunction.setText("粘贴");
            LogUtils.iIi1("剪贴板测试", ClipboardUtils.getText(), "--==--");
            binding.txtFunction.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(ClipboardUtils.getText())) {
                        binding.txtFunction.setClickable(false);
                        binding.txtFunction.setTextColor(ResourceExtensionsKt.getColor(MakeArtFragment.this, com.elvivan.module.common.R.color.white_80));
                    } else {
                        binding.txtFunction.setClickable(true);
                        binding.txtFunction.setTextColor(ResourceExtensionsKt.getColor(MakeArtFragment.this, com.elvivan.module.common.R.color.white));
                    }
                }
            }, 500);
        } else {// 输入框不为空，更新按钮文本和功能
            binding.txtFunction.setText("清空");
            binding.txtFunction.setClickable(true);
            binding.txtFunction.setTextColor(ResourceExtensionsKt.getColor(MakeArtFragment.this, com.elvivan.module.common.R.color.white));
        }
    }

    @Override
    public void showFreeNumber(FreeNumberBean data) {
        // 更新配置免费次数
        UserPrefs.saveFreeNumber(data);
        // Expects non-null data. The counts are stored through UserPrefs.saveFreeNumber before
        // they are logged.
        LogUtils.iIi1("免费次数查看日志",
                "makeArt_freeNum = " + data.makeArt_freeNum,
                "sameStyle_freeNum = " + data.sameStyle_freeNum,
                "makeArt_sameStyle_freeNum = " + data.makeArt_sameStyle_freeNum,
                "reTain_freeNum = " + data.reTain_freeNum,
                "truePaint_freeNum = " + data.truePaint_freeNum
        );
    }

    @Override
    public void showArtists(List<ArtistBean> data) {
    }

    /**
     * The host is told true when the free guide opens and false when a tip closes it.
     */
    public void setInputListener(OnInputToggleListener listener) {
        this.inputListener = listener;
    }

    /**
     * The host receives GONE when the free guide locks the page and VISIBLE when a tip is picked.
     */
    public void setVisibilityListener(OnVisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public interface OnInputToggleListener {
        void onInputToggle(boolean isInputMode);
    }

    public interface OnVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    public void setMakeBean(HomeRecycleViewBean bean) {
        // Replaces makeParams without touching any control; applyMakeBean is the path that also
        // refreshes the views.
        makeParams = bean;
    }


    @Override
    public void showUserInfo(UserInfoBean data) {
        if (data != null) {
            UserPrefs.saveUserInfo(true, data);
        }
    }

    @Override
    public void initData() {
        // Turns off over-scroll on the style pager and starts independent loads. Their results
        // come back through the show* callbacks in whatever order the presenter delivers them.
        setupListScroll();
        presenter.loadSamplers();
        presenter.loadArtists();
        presenter.loadTips();
        presenter.loadTipsNew(0);
        presenter.loadRandomTip();
        presenter.loadLoraCategories();
    }

    @Override
    public void showHaoFu(List<HaoFuBean> categories) {
        if (categories == null) {
            return;
        }
        // Fills the frame list and sets shape_type from the selected position, which must index an
        // item of the new list. It then sets dataLoaded and retries any pending bean.
        huafuAdapter.IIIl1i1i(categories);
        makeParams.shape_type = huafuAdapter.getItem(huafuAdapter.getSelectedPosition()).getId();
        LogUtils.iIi1("这里没有数据吗", "2222", huafuAdapter.getData().size());
        dataLoaded = true;

        applyMakeBean(pendingBean);

    }

    protected boolean shouldShowTitle() {
        return true;
    }

    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent messageEvent) {
        // Code 1 carries a saved bean: its category and style ids become the pending style target
        // and the bean is applied. Code 15 carries a NeedJsonBean: with openImagePop 1 it opens
        // the reference popup, delayed 500 ms when the popup has not been created yet. Otherwise
        // the bean becomes the pending target and applyMakeBean(null) applies it without touching
        // the form. Other codes are ignored.
        int code = messageEvent.getCode();
        if (code != 1) {
            if (code == 15) {
                NeedJsonBean bean = (NeedJsonBean) messageEvent.getData();
                if (bean.getOpenImagePop() == 1) {
                    if (referencePopup == null) {
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showImageReferencePopup();
                            }
                        }, 500L);
                    } else {
                        showImageReferencePopup();
                    }
                } else {
                    pendingJsonBean = bean;
                    applyMakeBean(null);
                }
            }
        } else {
            HomeRecycleViewBean bean = (HomeRecycleViewBean) messageEvent.getData();
            pendingJsonBean = new NeedJsonBean();
            // style_cid and the style id are narrowed to int by these casts.
            pendingJsonBean.setCid((int) bean.style_cid);
            pendingJsonBean.setStyle_id((int) bean.getStyle_id());
            applyMakeBean(bean);
        }
    }

    /**
     * 绑定所有监听器
     */
    private void bindListeners() {
        // 绑定进度条监听器
        bindSeekBars();
        // The sampler label drives makeParams.sampler: any change of its text, from the popup,
        // showSamplers, a reset or a restore, is copied over.
        binding.txtSampler.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtils.iIi1("一起看看把", s.toString());
                makeParams.sampler = s.toString();
            }
        });
        // The switch stores setting_check as 1 or 0. Turning it on shows the settings and, 100 ms
        // later once they are laid out, scrolls so the anchor sits 20dp below the top view's
        // bottom edge. For example, with the top view at 0 and 150 tall, 20dp as 60px and the
        // anchor at 900, the scroll is 690.
        binding.switchSetting.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                makeParams.setting_check = isChecked ? 1 : 0;
                LogUtils.iIi1("看下这里是否是有可能", "---------", isChecked);
                if (isChecked) {
                    binding.layoutSetting.setVisibility(View.VISIBLE);
                    binding.scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int[] location = new int[2];
                            binding.topView.getLocationInWindow(location);
                            LogUtils.iIi1("我看看在干嘛呢", "1111", location[1], binding.topView.getMeasuredHeight());
                            int topH = location[1] + binding.topView.getMeasuredHeight() + ResourceExtensionsKt.getDimensionPixelSize2(requireContext(), me.charity.core.R.dimen.dp_20);

                            int[] vl = new int[2];
                            binding.layoutSettingAnchor.getLocationInWindow(vl);
                            LogUtils.iIi1("我看看在干嘛呢", "2222222", vl[1]);
                            int bottomH = vl[1];
                            binding.scrollView.smoothScrollBy(0, bottomH - topH);
                        }
                    }, 100);

                } else {
                    ViewUtils.setVisibility(binding.layoutSetting, View.GONE);
                }
            }
        });
        // Same character filter and the same 510 and 500 limits as the prompt box, applied to the
        // negative box.
        InputFilter inputFilter = new InputFilter() {
            // 匹配不允许输入的字符的正则表达式
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = pattern.matcher(source);
                if (!matcher.find()) {
                    return null;
                }
                lii1_2.IIliIl1I("您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！");
                return source.toString().replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5_()（）\\[\\]【】,，:：<>。.\\-\" \"]", "");
            }
        };
        binding.editNegativePrompt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(510)});
        binding.editNegativePrompt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editText = s.toString();
                if (editText.length() > 500) {
                    lii1_2.IIliIl1I("不能超过500字");
                    editText = editText.substring(0, 500);
                    binding.editNegativePrompt.setText(editText);
                }
                updateNegativeButton();
            }
        });
        // Acts only while the negative box has focus and the keyboard height is positive. dis is
        // the sum of l1l1Ill1l_2.iiil1IIl() and ll1III_2.lII1lll(), minus the box's top and its
        // height. The page scrolls by keyboard height minus dis, so a sum of 2000, a top of 1500
        // and a height of 200 give dis 300, and an 800px keyboard scrolls 500.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int keyboardHeight) {
                // 如果负面提示词框没有获取焦点的话，那么直接返回
                if (!binding.editNegativePrompt.isFocused()) {
                    return;
                }
                if (keyboardHeight <= 0) {
                    return;
                }
                int[] location = new int[2];
                binding.editNegativePrompt.getLocationInWindow(location);
                //利用窗口的大小，减去底部输入框的大小防止文本输入框被遮挡
                int dis = l1l1Ill1l_2.iiil1IIl() + ll1III_2.lII1lll() - location[1] - binding.editNegativePrompt.getMeasuredHeight();
                binding.scrollView.smoothScrollBy(0, keyboardHeight - dis);
            }
        });
        initPlaceholder();
    }

    private void initPlaceholder() {
    }

    /**
     * 开始制作按钮点击事件
     */
    private void onStartMake() {
        // 检查会员状态和免费次数
        if (!UserPrefs.isVip() && !UserPrefs.hasTruePaintFreeNumber()) {
            // Without VIP or a true-paint free count, nothing is built. A free count for from_page
            // offers the free popup; without one, a notice appears and the VIP center opens.
            if (UserPrefs.hasFreeNumber(makeParams.from_page)) {
                showFreePopup();
            } else {
                lii1_2.IIliIl1I("您正在体验【会员专属功能】当前体验次数已用完");
                openVipCenter();
            }

            return;
        }
        // A background task state of 0 or 1 blocks a new start with a notice; any other state
        // continues.
        if (UserPrefs.getBackgroundTaskState() == 1 || UserPrefs.getBackgroundTaskState() == 0) {
            lii1_2.IIliIl1I("您的其他画作正在生成，请稍后尝试。");
            return;
        }

        // makeParams is built from the views first, so the presenter call below sees the final
        // show_tips.
        buildMakeParams();
        LogUtils.iIi1("制作的数据", GsonUtils.toJson(makeParams));
        presenter.loadHaoFu(makeParams.show_tips);
    }

    /**
     * Turns both boxes into JSON tip lists and resets id to 0. An empty prompt falls back to
     * defaultTips alone, or to an empty list when no default has loaded.
     */
    private void buildMakeParams() {
        makeParams.id = 0L;
        // 初始化标签列表和选中文本
        ArrayList<TipsNewBean> tipsNewBeans = new ArrayList<>();
        String selectedText = binding.editPrompt.getText().toString();
        if (TextUtils.isEmpty(selectedText)) {
            if (defaultTips != null) {
                tipsNewBeans.add(defaultTips);
                makeParams.show_tips = defaultTips.getTitle();
            }
        } else {
            makeParams.show_tips = selectedText;
            // The default tip's title may itself contain commas. It is swapped for the marker
            // token OoO, so the split below keeps it as one piece that maps back to defaultTips.
            // The swap is skipped while defaultTips has not been loaded.
            if (defaultTips != null) {
                selectedText = selectedText.replace(defaultTips.getTitle(), ",OoO,");
            }
            // Splits on half- and full-width commas. With a default title of a,b, the text a,b
            // followed by a full-width comma and cat becomes ,OoO, then that comma and cat. The
            // pieces are empty, OoO, empty and cat: empty pieces are dropped, OoO maps to
            // defaultTips and cat becomes a title-only tip.
            String[] tags = selectedText.split("，|,");
            if (tipsList.size() == 0) {
                for (int i = 0; i < tags.length; i++) {
                    if (!TextUtils.isEmpty(tags[i])) {
                        if (tags[i].equals("OoO")) {
                            tipsNewBeans.add(defaultTips);
                        } else {
                            TipsNewBean bean = new TipsNewBean();
                            bean.setTitle(tags[i]);
                            tipsNewBeans.add(bean);
                        }
                    }
                }
            } else {
                // With picked tips, each piece is matched against tipsList by plain title or by
                // weighted form, so ((cat)) reuses a weight-2 cat tip. A piece that matches no
                // entry becomes a title-only tip when the loop reaches the last entry.
                for (int i = 0; i < tags.length; i++) {
                    if (tags[i].equals("OoO")) {
                        tipsNewBeans.add(defaultTips);
                    } else {
                        if (!TextUtils.isEmpty(tags[i])) {
                            for (int j = 0; j < tipsList.size(); j++) {
                                if (tags[i].equals(tipsList.get(j).getTitle()) || tags[i].equals(formatTipWithWeight(tipsList.get(j)))) {
                                    tipsNewBeans.add(tipsList.get(j));
                                    break;
                                }
                                if (j == tipsList.size() - 1) {
                                    TipsNewBean bean = new TipsNewBean();
                                    bean.setTitle(tags[i]);
                                    tipsNewBeans.add(bean);
                                }
                            }
                        }
                    }

                }
            }
        }

        makeParams.tips = GsonUtils.toJson(tipsNewBeans);

        makeParams.show_tips_negative = binding.editNegativePrompt.getText().toString().trim();
        ArrayList<TipsNewBean> arrayList = new ArrayList<>();
        selectedText = binding.editNegativePrompt.getText().toString();
        if (!TextUtils.isEmpty(makeParams.show_tips_negative)) {
            String[] tags = selectedText.split("，|,");
            // Negative pieces follow the same scheme. Without negativeTips every piece becomes a
            // title-only tip; with them, a piece reuses a tip found by title or weighted form.
            if (negativeTips.size() == 0) {
                for (int i = 0; i < tags.length; i++) {
                    TipsNewBean bean = new TipsNewBean();
                    bean.setTitle(tags[i]);
                    arrayList.add(bean);
                }
            } else {
                for (int i = 0; i < tags.length; i++) {
                    for (int j = 0; j < negativeTips.size(); j++) {
                        if (tags[i].equals(negativeTips.get(j).getTitle()) || tags[i].equals(formatTipWithWeight(negativeTips.get(j)))) {
                            arrayList.add(negativeTips.get(j));
                            break;
                        }
                        if (j == negativeTips.size() - 1) {
                            TipsNewBean bean = new TipsNewBean();
                            bean.setTitle(tags[i]);
                            arrayList.add(bean);
                        }
                    }
                }
            }
        }

        // An empty negative box yields an empty JSON list, not null.
        makeParams.negative_prompt = GsonUtils.toJson(arrayList);
        // 设置风格信息
        StyleInfo styleInfo = new StyleInfo();
        // Requires a selected style. Its name and image are also saved in UserPrefs, together with
        // show_tips.
        styleInfo.setName(selectedStyle.name);
        styleInfo.setImage(selectedStyle.image);
        UserPrefs.setSelectStyleName(selectedStyle.name);
        UserPrefs.setSelectStyleImage(selectedStyle.image);
        UserPrefs.setCurrentShowTips_fixbug(makeParams.show_tips);
        makeParams.setStyle_info(styleInfo);
        LogUtils.iIi1("转成字符串", "结果", makeParams.tips);
        // 设置其他参数
        makeParams.is_new_prompt = 0;
        makeParams.from = VALUE_ONE;

        // 获取选中的画幅
        MakeArtHuafuAdapter huafuAdapter = this.huafuAdapter;
        // The currently selected frame overrides earlier writes to shape_type; a missing item
        // leaves it unchanged.
        HaoFuBean selectedHaoFu = huafuAdapter.l1l1Ill1l(huafuAdapter.getSelectedPosition());
        if (selectedHaoFu != null) {
            makeParams.shape_type = selectedHaoFu.getId();
        }
    }

    /**
     * 编辑点击事件
     */
    private void onEditClick() {
        // VIP users are ignored. Everyone else enters input mode, which changes the names the
        // unlock popup passes to Tracker, and category 1 is requested.
        if (UserPrefs.isVip()) {
            return;
        }
        inputMode = true;
        Tracker.lII1lll(this, "creation_input_show");
        presenter.loadCategory(VALUE_ONE);
    }

    /**
     * 设置进度条监听器
     */
    private void bindSeekBars() {
        // 设置 SeekBar 1 的监听器
        binding.seekbarStep.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Step is 10 plus progress, so 20 gives 30. The listener also fires when
                // setProgress changes the value, so resets and restores write makeParams through
                // here too.
                binding.txtStep.setText(10 + progress + "");
                makeParams.step = 10 + progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // 设置 SeekBar 2 的监听器
        binding.seekbarCfgScale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // CFG scale is 2 plus progress, so 5 gives 7.
                binding.txtCfgScale.setText((2 + progress) + "");
                makeParams.cfg_scale = 2 + progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    /**
     * 清空提示词输入框
     */
    private void clearInputWithConfirm() {
        // Text over 50 characters asks for confirmation first. Otherwise, or once confirmed, the
        // box is focused, emptied and KeyboardUtils.lIiII1 is called.
        if (binding.editPrompt.getText().toString().length() > 50) {
            //新建消息弹窗
            MessageXPopup messageXPopup = new MessageXPopup(getHostContext());
            messageXPopup.setMessageContent("提示", "这步操作将删除当前输入框内的文案，是否确认删除？", "取消", "确认");
            messageXPopup.setOnMessageClickListener(new l1lli_2<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        binding.editPrompt.requestFocus();
                        binding.editPrompt.setText("");
                        KeyboardUtils.lIiII1(getActivity());
                    }
                    return null;
                }
            });
            new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                    .iiiIl111(false)
                    .lIiII1(messageXPopup)
                    .ii1l();

        } else {
            binding.editPrompt.requestFocus();
            binding.editPrompt.setText("");
            KeyboardUtils.lIiII1(getActivity());
        }
    }

    private void setInputText(String text) {
        // Empty text is ignored. When the box holds over 50 characters the replacement waits for
        // confirmation; otherwise the text is set and the cursor moved to the end.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        //设置联想词内容到输入框
        if (binding.editPrompt.getText().toString().length() > 50) {

            MessageXPopup messageXPopup = new MessageXPopup(getHostContext());
            messageXPopup.setMessageContent(getString(com.elvivan.module.common.R.string.messagebox_title_tips),
                    getString(com.elvivan.module.common.R.string.messagebox_desc_click_tips),
                    getString(com.elvivan.module.common.R.string.messagebox_cancel),
                    getString(com.elvivan.module.common.R.string.messagebox_ok));
            messageXPopup.setOnMessageClickListener(new l1lli_2<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean aBoolean) {
                    if (aBoolean) {
                        binding.editPrompt.setText(text);
                    }
                    return null;
                }
            });
            new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                    .iiiIl111(false)
                    .lIiII1(messageXPopup)
                    .ii1l();
        } else {
            binding.editPrompt.setText(text);
            binding.editPrompt.setSelection(binding.editPrompt.getText().toString().length());
        }

    }

    private void showHighRefPopup() {
        // Info popup created once and reused on later taps.
        if (highRefPopup == null) {
            highRefPopup = new HighImageRefrenceXpopup(getHostContext());
        }
        new com.lxj.xpopup.lill1lI.lill1lI_2(getHostContext())
                .lIiII1(highRefPopup)
                .ii1l();
    }

    /**
     * Permissions annotation of startGallery, read by reflection on the first call and then
     * cached.
     */
    private static Annotation startGalleryAnnotation;

    /**
     * startGallery does not open the gallery itself. It packs this fragment, the tag and a join
     * point into a closure and passes it, with the camera and storage Permissions annotation, to
     * PermissionsAspect.checkPermissions, which decides whether startGallery_aroundBody runs. Any
     * throwable is rethrown unchanged through rethrow$.
     */
    @Permissions({"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"})
    private void startGallery(String isFrom) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startGalleryPointcut, this, this, isFrom);
            PermissionsAspect aspect = PermissionsAspect.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = new MakeArtFragmentLoadClosure(new Object[]{this, isFrom, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = startGalleryAnnotation;
            if (annotation == null) {
                annotation = MakeArtFragment.class.getDeclaredMethod("startGallery", String.class).getAnnotation(Permissions.class);
                startGalleryAnnotation = annotation;
            }
            aspect.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Body reached through the permission aspect. It opens PictureSelectorUtil's gallery with a
     * callback that carries the tag used later to route the upload.
     */
    static final void startGallery_aroundBody(MakeArtFragment makeArtFragment, String isFrom, JoinPoint joinPoint) {
        PictureSelectorUtil.startGallery(makeArtFragment, new MakeArtFragmentImageCallback(makeArtFragment, isFrom));
    }

    private void applyNeedJson(NeedJsonBean needJsonBean) {
        // Selects the tab whose category id equals cid, leaving the tab unchanged when none
        // matches. It then asks every page to locate the style with that id and cid, and clears
        // the pending target.
        if (needJsonBean == null) {
            return;
        }
        for (int i = 0; i < styleCategories.size(); i++) {
            MjStyleBean category = styleCategories.get(i);
            if (category.getId() == needJsonBean.getCid()) {
                binding.tabStyle.setCurrentTab(i);
                break;
            }
        }
        StyleBean styleBean = new StyleBean();
        styleBean.id = needJsonBean.getStyle_id();
        styleBean.cid = needJsonBean.getCid();
        for (int i = 0; i < styleFragments.size(); i++) {
            styleFragments.get(i).locateStyle(styleBean);
        }
        pendingJsonBean = null;
    }

    // 提交样式到各个Fragment
    private void applyStyle(StyleBean style) {
        // Null is ignored. Otherwise the style becomes selectedStyle, its name is shown, and its
        // id, cid, image and name are copied into makeParams. The page fragments are not notified
        // here, so callers push the style to them themselves.
        if (style == null) {
            return;
        }
        selectedStyle = style;
        binding.txtStyleName.setText(style.name);
        makeParams.style_id = style.id;
        makeParams.style_cid = style.cid;
        makeParams.style_image = style.image;
        makeParams.style_name = style.name;
    }

    /**
     * Click body reached through the AOP interceptor. The refresh controls and the sampler are
     * tested in separate ifs, and every other id runs through one else-if chain. A refresh makes
     * VIP users reload tag tips by the first tag's group, 0 when there is none, and makes everyone
     * else reload style tips with the accumulated groupIds.
     */
    static final void onClick_aroundBody0(MakeArtFragment makeArtFragment, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == com.elvivan.module.common.R.id.change_keys_image
                || id == com.elvivan.module.common.R.id.change_keys_text
                || id == com.elvivan.module.common.R.id.change_keys_text_1) {
            makeArtFragment.startRotateAnimation(); // 开启动画
            if (UserPrefs.isVip()) {
                int group = makeArtFragment.tagTips.size() == 0 ? 0 : makeArtFragment.tagTips.get(0).getGroup();
                makeArtFragment.presenter.loadTipsNew(group);
            } else {
                makeArtFragment.presenter.loadStyle(makeArtFragment.groupIds.toString(), 1); // 传递 groupId 到 presenter
            }
        }
        if (id == com.elvivan.module.common.R.id.txt_Sampler) {
            makeArtFragment.showSamplerPopup();
        }
        if (id == com.elvivan.module.common.R.id.remove_text) {
            makeArtFragment.clearInputWithConfirm();
        } else if (id == com.elvivan.module.common.R.id.start_make) {
            makeArtFragment.onStartMake();
        } else if (id == com.elvivan.module.common.R.id.edit_click_view) {
            makeArtFragment.onEditClick();
        } else if (id == com.elvivan.module.common.R.id.random_input) {
            makeArtFragment.onRandomInputClick();
        } else if (id == com.elvivan.module.common.R.id.txt_function) {
            // The label chooses the action: clear, with confirmation for long text, or paste the
            // clipboard text.
            if (makeArtFragment.binding.txtFunction.getText().equals("清空")) {
                makeArtFragment.clearInputWithConfirm();
            } else {
                makeArtFragment.binding.editPrompt.setText(ClipboardUtils.getText());
                makeArtFragment.binding.editPrompt.setSelection(makeArtFragment.binding.editPrompt.getText().toString().length());
            }
        } else if (id == com.elvivan.module.common.R.id.txt_function_fu) {
            // Clearing the negative box needs no confirmation.
            if (makeArtFragment.binding.txtFunctionFu.getText().equals("清空")) {
                makeArtFragment.binding.editNegativePrompt.requestFocus();
                makeArtFragment.binding.editNegativePrompt.setText("");
                KeyboardUtils.lIiII1(makeArtFragment.getActivity());
            } else {
                makeArtFragment.binding.editNegativePrompt.setText(ClipboardUtils.getText());
                makeArtFragment.binding.editNegativePrompt.setSelection(makeArtFragment.binding.editNegativePrompt.getText().toString().length());
            }
        } else if (id == com.elvivan.module.common.R.id.shadowlayout_generator) {
            makeArtFragment.showRecommendPopup();
        } else if (id == com.elvivan.module.common.R.id.txt_add_reference
                || id == com.elvivan.module.common.R.id.image_reference) {
            makeArtFragment.showImageReferencePopup();
        } else if (id == com.elvivan.module.common.R.id.txt_more_style) {
            makeArtFragment.showStyleMorePopup();
        } else if (id == com.elvivan.module.common.R.id.image_controlnet_placeholder
                || id == com.elvivan.module.common.R.id.layer_controlnet) {
            makeArtFragment.showControlNetPopup();
        } else if (id == com.elvivan.module.common.R.id.image_controlnet_close) {
            makeArtFragment.resetControlNet();
        } else if (id == com.elvivan.module.common.R.id.shadowlayout_explain_hight) {
            makeArtFragment.showHighRefPopup();
        } else if (id == com.elvivan.module.common.R.id.layout_click_area) {
            makeArtFragment.showMagicMorePopup();
        } else if (id == com.elvivan.module.common.R.id.image_last_top) {
            // Restore-last replaces makeParams with the saved JSON and applies it, subject to
            // applyMakeBean's readiness gate.
            makeArtFragment.makeParams = GsonUtils.fromJson(UserPrefs.getLastSourceForSD(), HomeRecycleViewBean.class);
            makeArtFragment.applyMakeBean(makeArtFragment.makeParams);
        } else if (id == com.elvivan.module.common.R.id.image_last_top_fu) {
            //之前设置的反面提示词
            makeArtFragment.makeParams.negative_prompt = UserPrefs.getLastSourceForSD_negative_tips();
            makeArtFragment.makeParams.show_tips_negative = UserPrefs.getLastSourceForSD_negative_show_tips();
            makeArtFragment.restoreNegativePrompt();
        }
    }

    /**
     * Clicks from every view registered in initView arrive here. A closure over
     * onClick_aroundBody0 goes to AopInterceptor.aroundClick together with the TrackedClick
     * annotation, which is cached after one reflective lookup, and the interceptor decides whether
     * the body runs.
     */
    @TrackedClick
    @Override
    public void onClick(final View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, view);
            AopInterceptor aspect = AopInterceptor.getInstance();
            ProceedingJoinPoint proceedingJoinPoint = new MakeArtFragmentClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = MakeArtFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(TrackedClick.class);
                onClickAnnotation = annotation;
            }
            aspect.aroundClick(proceedingJoinPoint, (TrackedClick) annotation);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, leave a method that has no throws
     * clause; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the static join point parts for onClick and startGallery once, from the static
     * initializer; both wrappers read them on every call.
     */
    private static void initAspectPointcuts() {
        Factory factory = new Factory("MakeArtFragment.java", MakeArtFragment.class);
        onClickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elvivan.module.common.home.fragment.MakeArtFragment", "android.view.View", "view", "", "void"),
                852
        );
        startGalleryPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "startGallery", "com.elvivan.module.common.home.fragment.MakeArtFragment", "java.lang.String", "isFrom", "", "void"),
                1152
        );
    }
    static {
        initAspectPointcuts();
    }
    private static Annotation onClickAnnotation;



    private static JoinPoint.StaticPart onClickPointcut;



    private static JoinPoint.StaticPart startGalleryPointcut;




    /**
     * Called from initData to apply ViewPagerUtils.setNoOverScrollWithTouchSlop to the style
     * pager.
     */
    private void setupListScroll() {
        ViewPagerUtils.setNoOverScrollWithTouchSlop(binding.viewPagerStyle);
    }

}
