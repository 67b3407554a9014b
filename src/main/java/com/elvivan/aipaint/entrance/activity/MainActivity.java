/*
 * Runs the bottom-tab shell of the app. Tab 1 shows HomeFatherFragment, tab 2 shows MineFragment,
 * and tabs 3 to 6 share one AiPaintFatherFragment; each is created once into fragmentCache and
 * then swapped by hide and show in a single container. onCreate chains an update-success popup, a
 * VIP upgrade popup and an interstitial ad so that at most one starts at once, then resumes any
 * generation task left running in UserPrefs. Presenter callbacks and sticky EventBus codes then
 * drive tab changes, popups and the status label, which follows the background task state in
 * UserPrefs. A plus button opens an animated menu whose items lead to the AI-paint tabs.
 */
package com.elvivan.aipaint.entrance.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.I1Il_2;
import com.blankj.utilcode.util.I1lilII_2;
import com.blankj.utilcode.util.Iil1I1Il_2;
import com.blankj.utilcode.util.Ilii11ll_2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.iiiiillil_2;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.iIi1_2;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityMainBinding;
import com.elvivan.aipaint.entrance.presenter.MainPresenter;
import com.elvivan.aipaint.home.HomeFatherFragment;
import com.elvivan.aipaint.mine.MineFragment;
import com.elvivan.aipaint.service.MakeAIDMService;
import com.elvivan.aipaint.tab_aipaint.AiPaintFatherFragment;
import com.elvivan.aipaint.util.ArtNavigator;
import com.elvivan.gromore.GMInterstitialFullADManager;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.NeedJsonBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SchemeInfoBean;
import com.elvivan.module.common.bean.UpdateSuccessBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.mine.activity.VipMaxPopActivity;
import com.elvivan.module.common.room.AidmDatabaseManager;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.track.TrackConstants;
import com.elvivan.module.common.util.ShortcutUtils;
import com.elvivan.module.common.util.TouchUtils;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.AidmMakeFailedXpopup;
import com.elvivan.module.common.widget.dialog.AidmMakeSuccessXpopup;
import com.elvivan.module.common.widget.dialog.AppUpdateXPopup;
import com.elvivan.module.common.widget.dialog.QuitXpopup;
import com.elvivan.module.common.widget.dialog.UpdateSuccessXpopup;
import com.lxj.xpopup.XPopup;

import app.contract.MainContract;

import dagger.hilt.android.AndroidEntryPoint;

import event.MessageEvent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.charity.core.aop.TrackedClick;
import me.charity.core.base.fragment.BaseBindingFragment;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.extensions.ImageLoaderKt;
import me.charity.core.extensions.NavigationKt;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.extensions.TextViewGradientKt;
import me.charity.core.service.BaseTaskService;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/entrance/MainActivity")
@AndroidEntryPoint
public class MainActivity extends InjectableBaseActivity<ActivityMainBinding, MainContract.View2, MainPresenter> implements MainContract.View2 {

    /**
     * Push payload from the launch intent. showUserInfo acts on it once and then sets it to null,
     * so a later user-info reload does not repeat the push navigation.
     */
    @Autowired(name = "schemeInfoBean")
    SchemeInfoBean mSchemeInfoBean;
    private FragmentManager fragmentManager;
    /**
     * Fragments keyed by class name. Each is created and added to the container once; later tab
     * switches only hide and show the cached instance.
     */
    private HashMap<String, BaseBindingFragment> fragmentCache = new HashMap<>();
    /**
     * Requested tab index from the launch intent. 0 means none, and initView turns that into the
     * home tab (1).
     */
    @Autowired(name = "select_tab")
    int mSelectTab;
    /**
     * True while the AI-paint container has hidden the bottom bar. onBackPressed and onClick both
     * return early while it is set.
     */
    public boolean isTabSwitching = false;
    /**
     * Inner tab passed to MineFragment.setInitialTab each time tab 2 is shown.
     */
    @Autowired(name = "mine_tab")
    int mMineTab;
    private long lastBackPressTime = 0;
    /**
     * Tab index shown now. It starts at 0, which matches no real tab, so the first selectTab call
     * always goes through.
     */
    private int currentTab;
    /**
     * fragmentCache key of the visible fragment. switchFragment uses it to hide that fragment
     * before showing the next one.
     */
    private String currentFragmentName;
    private AidmMakeFailedXpopup aidmFailedPopup;
    private AidmMakeSuccessXpopup aidmSuccessPopup;
    private boolean isBallShowing = false; // 悬浮球是否显示
    /**
     * Kind of finished-result payload in the intent's data extra, from 1 to 4 as read by
     * handleLaunchIntent. showUserInfo resets it to 0 after handling.
     */
    @Autowired(name = "type")
    int mType;
    /**
     * -1 means no user level has been seen yet. showLoginRequired then only records the level, and
     * later calls compare against it.
     */
    private int lastUserLevel = -1;
    private UpdateSuccessXpopup updateSuccessPopup;
    private boolean isGeneratingStatusShown = false;//是否显示了制作中的内容

    /**
     * Payloads from the latest launch intent, one per result type handled in handleLaunchIntent.
     */
    private HomeRecycleViewBean homeRecycleBean2;
    private AIDMDBBean aidmBean2;
    private MakeHeaderImageBean headerImageBean2;
    private QuadraticListBean quadraticBean2;
    /**
     * Created on the first loadInterstitialAd call and reused afterwards, so its load callback is
     * registered only once.
     */
    private GMInterstitialFullADManager interstitialAdManager;

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshHome runs only on API level 25 (N_MR1) and up. The ball and the generating-status
        // label are refreshed on every resume, so a task state change made while another screen
        // was open shows up on return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            presenter.refreshHome();
        }
        presenter.loadBall();
        refreshGenerateStatus();
    }

    /**
     * Handles back in a fixed order. An open plus menu or a hidden bottom bar swallows it, and a
     * non-empty back stack pops. On the home tab, back either leaves the inner academy tab or asks
     * to quit; any other tab returns to home.
     */
    @Override
    public void onBackPressed() {
        //加号菜单展开时不处理返回
        if (binding.fabMenu.fabMenuRoot.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isTabSwitching) {
            return;
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                if (currentTab == 1) {
                    try {
                        // currentTab 1 means home has already been shown and cached, so this
                        // returns it without touching the fresh, uncommitted transaction.
                        BaseBindingFragment homeFatherFragment = getOrCreateFragment(HomeFatherFragment.class, fragmentManager.beginTransaction());
                        // This local currentTab is the home fragment's inner tab and shadows the
                        // activity field of the same name.
                        int currentTab = ((HomeFatherFragment) homeFatherFragment).getCurrentTab();
                        // Inside home, back on inner tab 1 (the academy) returns to inner tab 0;
                        // on tab 0 it asks to quit.
                        if (currentTab == 1) {
                            ((HomeFatherFragment) homeFatherFragment).resetToHomeTab();
                        } else {
                            showQuitPopup();
                        }
                    } catch (IllegalAccessException e) {
                        // getOrCreateFragment declares checked reflection exceptions; they are
                        // rethrown unchecked here.
                        throw new RuntimeException(e);
                    } catch (InstantiationException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    selectTab(1);
                }
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Quit confirmation. Only onConfirm finishes the activity; cancel just closes the popup.
     */
    private void showQuitPopup() {
        // 创建自定义弹窗
        QuitXpopup quitXpopup = new QuitXpopup(this);

        // 设置监听器
        quitXpopup.setListener(new QuitXpopup.QuitListener() {
            @Override
            public void onConfirm() {
                // 用户点击确认按钮，退出程序
                finish();
            }

            @Override
            public void onCancel() {
                // 用户点击取消，不做任何操作
            }
        });

        // 显示弹窗
        new XPopup.Builder(this)
                .iiIi1llli1(true)
                .I1lilII(Boolean.FALSE)
                .lIiII1(quitXpopup)
                .ii1l();
    }

    /**
     * A re-delivered intent is handled like a fresh launch: the push payload first, then
     * notification and result extras, then the requested tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SchemeInfoBean schemeInfoBean = (SchemeInfoBean) intent.getSerializableExtra("schemeInfoBean");
        //处理推送跳转
        if (schemeInfoBean != null) {
            handleSchemePush(schemeInfoBean);
        }
        //处理通知或制作结果带来的参数
        handleLaunchIntent(intent);
        //解析参数
        mSelectTab = intent.getIntExtra("select_tab", 0);
        mMineTab = intent.getIntExtra("mine_tab", 0);
        // Extras default to 0, so an intent without select_tab keeps the current tab. A nonzero
        // value such as 2 goes through selectTab, which reruns tab 2 even when it is already
        // shown, so the new mMineTab applies.
        if (mSelectTab == 0) return;
        selectTab(mSelectTab);
    }

    /**
     * Startup runs in this order: popups and ad first, then views and presenter requests, then
     * recovery of background tasks recorded in UserPrefs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker.l1I1i1(this, TrackConstants.createReferrerKeyMap(), MainActivity::trackHomePage);
        // At most one startup interruption happens here. A shown update popup defers the VIP check
        // and the ad to its buttons, and a shown VIP popup skips the ad at this point.
        if (!checkPendingUpdateSuccess()) {   // 不是升级成功
            if (!checkVipUpgradePopup()) {
                maybeShowHomeAd();
            }
        }
        // initView selects the first tab before initSdkModules starts the presenter requests.
        initView();
        initSdkModules();
        // 检查是否有制作中的任务 或者制作完成的
        if (UserPrefs.getBackgroundTaskState() == 0 || UserPrefs.getBackgroundTaskState() == 1) {
            //检查是否有AI绘画制作的任务
            if (UserPrefs.getMakingStyle() == 1) {
                // States 0 and 1 mean a task was still being generated. The making style picks
                // which service and which stored task id to resume. An empty id means nothing can
                // be resumed, so the state drops to 4 (no task).
                if (TextUtils.isEmpty(UserPrefs.getBackgroundTaskId())) {
                    UserPrefs.setBackgroundTaskState(4); // 没有制作中的任务，进行中状态设置为无任务
                } else {
                    // 需要恢复任务
                    MakeArtService.startTaskService(this, UserPrefs.getBackgroundTaskId());
                }
            } else if (UserPrefs.getMakingStyle() == 2) {
                //检查是否有头像制作的任务
                if (TextUtils.isEmpty(UserPrefs.getHeaderImageBackgroundTaskId())) {
                    UserPrefs.setBackgroundTaskState(4);
                } else {
                    MakeHeaderImageService.resume(this, UserPrefs.getHeaderImageBackgroundTaskId());
                }
            } else if (UserPrefs.getMakingStyle() == 3) {
                //检查有没有二次元的任务
                if (TextUtils.isEmpty(UserPrefs.getQuadraticBackgroundTaskId())) {
                    UserPrefs.setBackgroundTaskState(4);
                } else {
                    // Making styles other than 1, 2 and 3 fall through all branches and leave the
                    // stored state as it is.
                    MakeQuadraticImageService.resume(this, UserPrefs.getQuadraticBackgroundTaskId());
                }
            }
        }
        //检查AIDM
        if (UserPrefs.getAIDMBackgroundTaskState() == 0 || UserPrefs.getAIDMBackgroundTaskState() == 1) {
            // The AIDM task is tracked by its own state and id, separate from the making style
            // above.
            if (TextUtils.isEmpty(UserPrefs.getAIDMBackgroudTaskId())) {
                UserPrefs.setAIDMBackgroundTaskState(4);
            } else {
                // The stored row for the task id decides what happens. Status -1 resets the state
                // to 4 instead of resuming, and a lookup error does the same. Any other status
                // restarts MakeAIDMService with the row's task id and audio path.
                Single<AIDMDBBean> aidmDBBeanSingle = AidmDatabaseManager.Companion.getInstance(this).queryByTaskId(UserPrefs.getAIDMBackgroudTaskId());
                // A null Single skips recovery and leaves the AIDM state as stored.
                if (aidmDBBeanSingle != null)
                    aidmDBBeanSingle.doOnSuccess(new Consumer<AIDMDBBean>() {
                                @Override
                                public void accept(AIDMDBBean aidmBean) throws Throwable {
                                    if (aidmBean.getStatus() == -1) {
                                        //修改本地排队进度为无任务
                                        UserPrefs.setAIDMBackgroundTaskState(4);
                                        return;
                                    }
                                    //恢复任务
                                    iiiiillil_2.l1iIIl1I(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The start call is wrapped in a Runnable handed to
                                            // iiiiillil_2.l1iIIl1I rather than made directly from
                                            // the success callback.
                                            MakeAIDMService.Companion.start(MainActivity.this, aidmBean.getTask_id(), aidmBean.getAudio_path());
                                        }
                                    });
                                }
                            })
                            .doOnError(new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Throwable {
                                    UserPrefs.setAIDMBackgroundTaskState(4);
                                }
                            }).subscribe();
            }
        }
    }

    // 处理启动意图
    private void handleLaunchIntent(Intent intent) {
        // A notification tap carries isNotify and a service class name, and that service is
        // started again by name.
        boolean isNotify = intent.getBooleanExtra("isNotify", false);
        String className = intent.getStringExtra("className");
        if (isNotify && !TextUtils.isEmpty(className)) {
            BaseTaskService.startServiceByName(this, className);
        }
        // 处理其他Intent参数
        mType = intent.getIntExtra("type", 0);
        // type selects how the data extra is cast and where it leads. 1 opens the immersive
        // preview, 2 the header-image page, 3 the making page and 4 the video preview. Types 2 to
        // 4 return early on a missing payload and reset the background state to 4 before
        // navigating.
        if (mType == 1) {

            // For type 1, the missing-payload check happens inside showHomeResult.
            homeRecycleBean2 = (HomeRecycleViewBean) intent.getSerializableExtra("data");
            showHomeResult();
        } else if (mType == 2) {
            headerImageBean2 = (MakeHeaderImageBean) intent.getSerializableExtra("data");
            if (headerImageBean2 == null) return;
            UserPrefs.setBackgroundTaskState(4);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", headerImageBean2);
            app.navigation.NavigationKt.navigateFromActivity(this, "/art/MakingHeaderImageActivity", bundle, false);
        } else if (mType == 3) {
            quadraticBean2 = (QuadraticListBean) intent.getSerializableExtra("data");
            if (quadraticBean2 == null) return;
            UserPrefs.setBackgroundTaskState(4);
            Bundle bundle = new Bundle();
            // The forwarded bean has its id set to 0 and travels under the QuadData key rather
            // than data.
            quadraticBean2.id = 0;
            bundle.putSerializable("QuadData", quadraticBean2);
            app.navigation.NavigationKt.navigateFromActivity(this, "/art/ArtMakingActivity", bundle, false);
        } else if (mType == 4) {
            //AI DM制作完成跳转到视频预览页面
            aidmBean2 = (AIDMDBBean) intent.getSerializableExtra("data");
            if (aidmBean2 == null) return;
            UserPrefs.setBackgroundTaskState(4);
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", aidmBean2.getVideo_path());
            bundle.putString("sourceVideoPath", aidmBean2.getAudio_path());
            app.navigation.NavigationKt.navigateFromActivity(this, "/aidm/VideoPreviewActivity", bundle, false);
        }
    }

    // 刷新制作状态提示
    private void refreshGenerateStatus() {
        // Maps the stored state to the label: 0 or 1 shows generating, 2 done and 3 failed. 4
        // leaves the label as it is, and -1 hides it. Any other value still shows the label with
        // its previous text.
        if (UserPrefs.getBackgroundTaskState() == 1 || UserPrefs.getBackgroundTaskState() == 0) {
            binding.generatingStatusText.setText("生成中");
        } else if (UserPrefs.getBackgroundTaskState() == 3) {
            binding.generatingStatusText.setText("制作失败");
        } else if (UserPrefs.getBackgroundTaskState() == 2) {
            binding.generatingStatusText.setText("已完成");
        } else if (UserPrefs.getBackgroundTaskState() == 4) {
            // 无任务，保持原样
            return;
        } else if (UserPrefs.getBackgroundTaskState() == -1) {
            binding.generatingStatusText.setVisibility(View.GONE);
            return;
        }
        binding.generatingStatusText.setVisibility(View.VISIBLE);
        // The flag lets switchFragment show the label again after a tab switch, until the mine tab
        // clears it.
        isGeneratingStatusShown = true;
    }

    /**
     * A selected tab gets the gradient between the two tab color resources. An unselected tab
     * drops the gradient, leaving plain text color.
     */
    private void setTabStyle(AppCompatTextView textView, boolean selected) {
        textView.setSelected(selected);
        if (selected) {
            TextViewGradientKt.setLinearGradientRes(textView, com.elvivan.module.common.R.color.new_tab_start_color, com.elvivan.module.common.R.color.new_tab_end_color);
        } else {
            TextViewGradientKt.clearGradient(textView);
        }
    }

    /**
     * Returns true, and shows the popup, only when the stored version code differs from
     * Ilii11ll_2.iI1I1() and a saved UpdateSuccessBean JSON exists.
     */
    public boolean checkPendingUpdateSuccess() {
        // 检查本地版本号与当前应用版本
        if (UserPrefs.getLastVersonCode() != Ilii11ll_2.iI1I1() &&
                !TextUtils.isEmpty(UserPrefs.getUpdateSuccessBeanJson())) {
            UpdateSuccessBean bean = GsonUtils.fromJson(UserPrefs.getUpdateSuccessBeanJson(), UpdateSuccessBean.class);
            showUpdateSuccessPopup(bean);
            // Saving the current value makes the popup appear once per change. A second launch
            // finds the two values equal and returns false.
            UserPrefs.setLastVersonCode(Ilii11ll_2.iI1I1());
            return true;
        }
        return false;
    }

    /**
     * Loads the interstitial only when the stored home-ad switch is on. Loading then shows the ad
     * as soon as it is cached.
     */
    public void maybeShowHomeAd() {
        I1lilII_2.iIi1("我是否显示首页广告", UserPrefs.isHomeScreenInsertADShow());
        if (UserPrefs.isHomeScreenInsertADShow()) {
            loadInterstitialAd();
        }
    }

    private void showUpdateSuccessPopup(UpdateSuccessBean bean) {
        // 显示更新成功弹窗
        if (updateSuccessPopup == null) {
            // Created once; later calls show the same popup and listener. Either button runs the
            // VIP check and, when that shows nothing, the home ad, so the startup chain continues
            // after this popup.
            updateSuccessPopup = new UpdateSuccessXpopup(this, bean);
            updateSuccessPopup.setListener(new UpdateSuccessXpopup.UpdateSuccessListener() {
                @Override
                public void onPrimaryClick() {
                    if (!checkVipUpgradePopup()) {
                        maybeShowHomeAd();
                    }
                }

                @Override
                public void onSecondaryClick() {
                    app.navigation.NavigationKt.navigateFromActivity(MainActivity.this, bean.getJump_url(), null, false);
                    if (!checkVipUpgradePopup()) {
                        maybeShowHomeAd();
                    }
                }
            });
        }
        new XPopup.Builder(getHostActivity()).lIiII1(updateSuccessPopup).ii1l();
    }

    /**
     * 初始化视图组件，设置点击事件监听器
     */
    private void initView() {
        // All these views route to onClick, which dispatches by view id.
        setOnClickListeners(
                binding.tabMainPage,
                binding.tabMinePage,
                binding.tabAiPaint,
                binding.floatingBallImage,
                binding.courseButton,
                binding.tabAiPaintLabel,
                binding.fabAddButton,
                binding.tabProfileLabel,
                binding.bottomBar,
                binding.generatingStatusText
        );
        // No requested tab (0) starts on home.
        selectTab(mSelectTab == 0 ? 1 : mSelectTab);
        // 加号菜单中各按钮的点击
        bindNavClickListeners();
    }

    /**
     * Opens or closes the plus menu. The plus button's rotation doubles as state: it ends at 45
     * when open and at 0 when closed, and onClick reads it to choose the direction.
     */
    private void toggleFabMenu(boolean show) {
        if (show) {
            binding.fabAddButton.setRotation(0f);
            binding.fabAddButton.animate().rotation(45f).setDuration(500).start();
            binding.fabMenu.fabMenuRoot.setVisibility(View.VISIBLE);
            binding.fabMenu.fabMenuBackdrop.setAlpha(0f);
            binding.fabMenu.fabMenuBackdrop.animate().alpha(1f).setDuration(500).start();
            binding.fabMenu.fabMenuOverlay.setAlpha(0f);
            binding.fabMenu.fabMenuOverlay.animate().alpha(1f).setDuration(500).start();
            // 第一个按钮：立即制作 - 弹出动画(第一个弹出）
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(250);
            // fillAfter keeps each button at its final scale after the animation, since the view's
            // own scale is never changed.
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabMakeArtButton.startAnimation(scaleAnimation);

            // 第二个按钮：立即生图 - 弹出动画(第二个弹出）
            scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Start offsets of 0, 100, 200 and 300 ms make the four buttons pop in one after
            // another, each over 250 ms, so the last one settles at 550 ms.
            scaleAnimation.setStartOffset(100);
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabMakeImageButton.startAnimation(scaleAnimation);

            // 第三个按钮：MidJour - 弹出动画(第三个弹出）
            scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setStartOffset(200);
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabMidJourneyButton.startAnimation(scaleAnimation);

            // 第四个按钮：画廊 - 弹出动画(第四个弹出）
            scaleAnimation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setStartOffset(300);
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabGalleryItem.startAnimation(scaleAnimation);
        } else {
            // 旋转归位
            binding.fabAddButton.setRotation(45f);
            binding.fabAddButton.animate().rotation(0f).setDuration(500).start();
            binding.fabMenu.fabMenuBackdrop.setAlpha(1f);
            binding.fabMenu.fabMenuBackdrop.animate().alpha(0f).setDuration(500).start();
            binding.fabMenu.fabMenuOverlay.setAlpha(1f);
            binding.fabMenu.fabMenuOverlay.animate().alpha(0f).setDuration(500).start();
            // 第一个按钮：立即制作 - 弹回动画
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Closing scales all four buttons down together, with no offset.
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabMakeArtButton.startAnimation(scaleAnimation);
            // 第二个按钮：立即生图 - 弹回动画
            scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabMakeImageButton.startAnimation(scaleAnimation);
            // 第三个按钮：MidJour - 弹回动画
            scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabMidJourneyButton.startAnimation(scaleAnimation);
            // 第四个按钮：画廊 - 弹回动画
            scaleAnimation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(250);
            scaleAnimation.setFillAfter(true);
            binding.fabMenu.fabGalleryItem.startAnimation(scaleAnimation);

            // 延迟隐藏菜单
            binding.fabMenu.fabMenuOverlay.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The root is hidden only after 500 ms, matching the rotation and fade
                    // durations, so the fade-out stays visible. Until then onBackPressed keeps
                    // ignoring back.
                    binding.fabMenu.fabMenuRoot.setVisibility(View.GONE);
                }
            }, 500);
        }
    }

    private void initSdkModules() {
        presenter.loadShortcuts();
        presenter.checkAppVersion();
        presenter.refreshData();
        presenter.loadBanner();
    }


    /**
     * Menu items use their own listeners rather than onClick, so isTabSwitching does not block
     * them. Each one hands a route to ArtNavigator with a callback that ends in
     * selectTabAfterDelay.
     */
    private void bindNavClickListeners() {
        binding.fabMenu.fabMakeArtButton.setOnClickListener((View.OnClickListener) v -> onMakeArtClick(v));
        binding.fabMenu.fabMakeImageButton.setOnClickListener((View.OnClickListener) v -> onMakeArtImageClick(v));
        binding.fabMenu.fabMidJourneyButton.setOnClickListener((View.OnClickListener) v -> onMidJourneyClick(v));
        binding.fabMenu.fabGalleryButton.setOnClickListener((View.OnClickListener) v -> onGalleryClick(v));
        binding.fabMenu.fabQuadraticButton.setOnClickListener((View.OnClickListener) v -> onQuadraticClick(v));
    }

    private void onMakeArtImageClick(View view) {
        NeedJsonBean needJsonBean = new NeedJsonBean();
        needJsonBean.setOpenImagePop(1);
        // Same route as the make-art item, but it also passes a NeedJsonBean with openImagePop set
        // to 1, serialized as JSON.
        ArtNavigator.navigate(1, "/art/MakeArtFragment",
                null, GsonUtils.toJson(needJsonBean), new TabSelectListener() {
                    @Override
                    public void onTabSelected(int tabIndex) {
                        selectTabAfterDelay(tabIndex);
                    }
                }, this);
    }

    private void onGalleryClick(View view) {
        ArtNavigator.navigate(1, "/app/gallery/GalleryFragment",
                null, null, new TabSelectListener() {
                    @Override
                    public void onTabSelected(int tabIndex) {
                        selectTabAfterDelay(tabIndex);
                    }
                }, this);
    }

    private void onQuadraticClick(View view) {
        ArtNavigator.navigate(1, "/app/quadratic_unit/QuadraticFragment",
                null, null, new TabSelectListener() {
                    @Override
                    public void onTabSelected(int tabIndex) {
                        selectTabAfterDelay(tabIndex);
                    }
                }, this);
    }

    private void onMidJourneyClick(View view) {
        ArtNavigator.navigate(1, "/art/MidJourFragment",
                null, null, new TabSelectListener() {
                    @Override
                    public void onTabSelected(int tabIndex) {
                        selectTabAfterDelay(tabIndex);
                    }
                }, this);
    }

    private void onMakeArtClick(View view) {
        ArtNavigator.navigate(1, "/art/MakeArtFragment",
                null, null, new TabSelectListener() {
                    @Override
                    public void onTabSelected(int tabIndex) {
                        selectTabAfterDelay(tabIndex);
                    }
                }, this);
    }

    /**
     * Closes the plus menu and switches tab; pendingTabSwitch decides which happens first.
     */
    private void selectTabAfterDelay(int tabIndex) {
        // Once any AI-paint tab (3 to 6) has been selected, pendingTabSwitch is 1 and the switch
        // happens at once; the shown code never sets it back to 0. Before that, the menu closes
        // first and the tab follows after 500 ms, the length of the close animation.
        if (pendingTabSwitch == 1) {
            selectTab(tabIndex);
            toggleFabMenu(false);
        } else {
            toggleFabMenu(false);
            binding.fabAddButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectTab(tabIndex);
                }
            }, 500);
        }
    }

    /**
     * Restyles the four bottom labels (16sp for the active one, 12sp for the rest), records
     * currentTab, then swaps fragments. Index 1 highlights home, 2 mine, 3, 4 and 6 the AI-paint
     * label, and 5 the profile label.
     */
    private void selectTab(int tabIndex) {
        I1lilII_2.iIi1("看看这个是什么情况", currentTab, tabIndex);
        // Tab 2 is exempt so that selecting it again reruns switchFragment and passes the latest
        // mMineTab to MineFragment.
        if (currentTab == tabIndex && tabIndex != 2) { // 如果已经在这个tab（我的页除外），直接返回
            return;
        }
        // Restores the floating ball that an AI-paint tab hid. Tabs 3 to 6 hide it again below.
        if (isBallShowing) binding.ballContainer.setVisibility(View.VISIBLE); // 确保悬浮球显示

        // 更新UI样式
        if (tabIndex == 1) { // 首页
            binding.tabMainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabStyle(binding.tabMainPage, true);

            binding.tabMinePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabMinePage, false);

            binding.tabAiPaintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabAiPaintLabel, false);

            binding.tabProfileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabProfileLabel, false);

        } else if (tabIndex == 2) {
            binding.tabMainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabMainPage, false);

            binding.tabMinePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabStyle(binding.tabMinePage, true);

            binding.tabAiPaintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabAiPaintLabel, false);

            binding.tabProfileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabProfileLabel, false);
        } else if (tabIndex == 3 || tabIndex == 4 || tabIndex == 6) {
            // Marks that the AI-paint container has been shown; selectTabAfterDelay reads this to
            // skip its delay.
            pendingTabSwitch = 1;
            binding.ballContainer.setVisibility(View.GONE);
            binding.tabMainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabMainPage, false);

            binding.tabMinePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabMinePage, false);

            binding.tabAiPaintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabStyle(binding.tabAiPaintLabel, true);

            binding.tabProfileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabProfileLabel, false);
        } else if (tabIndex == 5) {
            pendingTabSwitch = 1;
            binding.ballContainer.setVisibility(View.GONE); // AI作画界面不显示悬浮球

            binding.tabMainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabMainPage, false);

            binding.tabMinePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabMinePage, false);

            binding.tabAiPaintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_12));
            setTabStyle(binding.tabAiPaintLabel, false);

            binding.tabProfileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.sp_16));
            setTabStyle(binding.tabProfileLabel, true);
        }
        // currentTab is set before switchFragment, so it changes even if the switch fails and the
        // error is caught there.
        currentTab = tabIndex;
        switchFragment(tabIndex);
    }

    /**
     * Callback through which child screens ask this activity to change tab.
     */
    public interface TabSelectListener {
        void onTabSelected(int tabIndex);
    }

    private int pendingTabSwitch = 0;

    /**
     * Hides the visible cached fragment and shows the tab's fragment in one transaction. The
     * target's callbacks are rewired each time it is shown.
     */
    private void switchFragment(int tab) {
        try {
            // Created lazily, because the first selectTab call comes from onCreate's initView.
            if (fragmentManager == null) fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 隐藏当前fragment
            if (fragmentCache.containsKey(currentFragmentName) && fragmentCache.get(currentFragmentName) != null) {
                transaction.hide(fragmentCache.get(currentFragmentName));
            }
            BaseBindingFragment fragment = null;
            // A status label still flagged as shown is made visible on every switch; the mine tab
            // then hides it again below.
            if (isGeneratingStatusShown)
                binding.generatingStatusText.setVisibility(View.VISIBLE);//制作中
            // Tabs outside 1 to 6 match no case and leave fragment null; the exception this causes
            // is caught below.
            switch (tab) {
                case 1:
                    fragment = getOrCreateFragment(HomeFatherFragment.class, transaction);
                    ((HomeFatherFragment) fragment).setMainActivityCallback(new TabSelectListener() {
                        @Override
                        public void onTabSelected(int tabIndex) {
                            selectTab(tabIndex);
                        }
                    });
                    // Each time home is shown, the home tracking event is sent again and
                    // HomeFatherFragment is reset to its first inner tab.
                    Tracker.lI1ll(this, MainActivity::trackHomePageAgain);
                    ((HomeFatherFragment) fragment).resetToHomeTab();
                    break;
                case 2:
                    fragment = getOrCreateFragment(MineFragment.class, transaction);
                    ((MineFragment) fragment).setInitialTab(mMineTab);
                    Tracker.lI1ll(this, MainActivity::trackCommunityPage);
                    // Opening the mine tab counts as seeing the result. The label flag clears, and
                    // any state other than 0 or 1 (still generating) becomes 4.
                    isGeneratingStatusShown = false;
                    // 进入我的页后，非制作中的状态重置为无任务
                    if (UserPrefs.getBackgroundTaskState() != 1 && UserPrefs.getBackgroundTaskState() != 0) {
                        UserPrefs.setBackgroundTaskState(4);
                    }
                    binding.generatingStatusText.setVisibility(View.GONE);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    // AI作画相关tab使用新的容器Fragment
                    fragment = getOrCreateFragment(AiPaintFatherFragment.class, transaction);
                    ((AiPaintFatherFragment) fragment).setMakeArtCallback(new MakeArtFragment.OnVisibilityListener() {
                        @Override
                        public void onVisibilityChanged(int visibility) {
                            // 同步底栏的显示状态
                            binding.bottomBar.setVisibility(visibility);
                            binding.bottomDivider.setVisibility(visibility);
                            // isTabSwitching follows the bottom bar's visibility, so back and tab
                            // clicks are blocked whenever the container hides the bar. A flagged
                            // status label takes the opposite visibility.
                            isTabSwitching = visibility != View.VISIBLE;
                            if (isGeneratingStatusShown)
                                binding.generatingStatusText.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                    });
                    ((AiPaintFatherFragment) fragment).setPageChangeListener(new AiPaintFatherFragment.PageChangeListener() {
                        @Override
                        public void onPageChange(String param) {
                            // When the container changes page on its own, the labels and
                            // currentTab are synced to the route. QuadraticFragment maps to 5,
                            // MakeArtFragment to 3, MidJourFragment to 6 and any other route to 4,
                            // so a later selectTab with that index returns early.
                            if (param.equals("/app/quadratic_unit/QuadraticFragment")) {
                                binding.tabMainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabStyle(binding.tabMainPage, false);
                                binding.tabMinePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabStyle(binding.tabMinePage, false);
                                binding.tabAiPaintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabStyle(binding.tabAiPaintLabel, false);
                                binding.tabProfileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_16));
                                setTabStyle(binding.tabProfileLabel, true);
                                currentTab = 5;
                            } else {
                                binding.tabMainPage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabStyle(binding.tabMainPage, false);
                                binding.tabMinePage.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabStyle(binding.tabMinePage, false);
                                binding.tabAiPaintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_16));
                                setTabStyle(binding.tabAiPaintLabel, true);
                                binding.tabProfileLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceExtensionsKt.getDimensionPixelSize2(MainActivity.this, me.charity.core.R.dimen.sp_12));
                                setTabStyle(binding.tabProfileLabel, false);
                                if (param.equals("/art/MakeArtFragment"))
                                    currentTab = 3;
                                else if (param.equals("/art/MidJourFragment"))
                                    currentTab = 6;
                                else
                                    currentTab = 4;
                            }
                        }
                    });

                    // 回到首页的回调
                    ((AiPaintFatherFragment) fragment).setExplainListener(new AiPaintFatherFragment.ExplainClickListener() {
                        @Override
                        public void onExplainClick() {
                            // 切换到首页
                            selectTab(1);
                            try {
                                // selectTab(1) has already cached the home fragment, so this
                                // lookup returns it without adding to the old, already committed
                                // transaction.
                                BaseBindingFragment homeFragment = getOrCreateFragment(HomeFatherFragment.class, transaction);
                                ((HomeFatherFragment) homeFragment).showSchoolTab();
                            } catch (IllegalAccessException e) {
                                throw new RuntimeException(e);
                            } catch (InstantiationException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

                    // 设置对应的tabIndex
                    ((AiPaintFatherFragment) fragment).selectTab(tab);
                    break;
            }

            transaction.show(fragment);
            // commitAllowingStateLoss lets a switch made after the activity state is saved go
            // through instead of throwing.
            transaction.commitAllowingStateLoss();
            // Recorded after the commit; the next switch uses this key to hide the fragment.
            currentFragmentName = fragment.getClass().getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cached instance for the class. Otherwise it builds one by reflection, caches it
     * and adds it to fragment_container in the given transaction, which the caller must commit for
     * the fragment to attach.
     */
    private BaseBindingFragment getOrCreateFragment(Class<?> cls, FragmentTransaction transaction) throws IllegalAccessException, InstantiationException {
        BaseBindingFragment fragment = fragmentCache.get(cls.getName());
        if (fragment == null) {
            // newInstance needs an accessible no-argument constructor; its failures surface as the
            // declared checked exceptions.
            fragment = (BaseBindingFragment) cls.newInstance();
            fragmentCache.put(cls.getName(), fragment);
            transaction.add(R.id.fragment_container, fragment);
        }
        return fragment;
    }

    @TrackedClick
    @Override
    public void onClick(View view) {
        // While the AI-paint container hides the bottom bar, every click here is ignored.
        if (isTabSwitching) {
            return;
        }

        int id = view.getId();
        if (id == R.id.main_page) {
            selectTab(1);
        } else if (id == R.id.mine_page) {
            selectTab(2);
        } else if (id == R.id.aihuahua) {
            selectTab(3);
        } else if (id == R.id.touxiang) {
            selectTab(5);
            binding.avatarHintView.setVisibility(View.GONE); // 隐藏头像提示气泡
        } else if (id == R.id.course) {
            NavigationKt.navigateActivityWithAnim(this, "/mine/VipMaxPopActivity", null, 0, 0);
        } else if (id == R.id.course_close) {
            // Clearing isBallShowing stops selectTab from showing the ball again.
            isBallShowing = false;
            binding.ballContainer.setVisibility(View.GONE);
        } else if (id == R.id.qipao) {
            selectTab(2);
        } else if (id == R.id.image_home_add) {
            // 加号按钮展开菜单
            if (binding.fabAddButton.getRotation() == 0) {
                // Rotation 0 means closed. Any other value, including a mid-animation angle such
                // as 20, closes the menu.
                toggleFabMenu(true);
            } else {
                toggleFabMenu(false);
            }
        }
    }

    /**
     * Acts only when I1Il_2.li11il1I11(pushType, "9") is true. It then opens the equity-code
     * center with the push channel, the value and both extra params; other push types do nothing
     * here.
     */
    private void handleSchemePush(SchemeInfoBean schemeInfoBean) {
        if (I1Il_2.li11il1I11(schemeInfoBean.getPushType(), "9")) {
            // 权益码中心页面
            Bundle bundle = new Bundle();
            bundle.putString("pushChannel", schemeInfoBean.getPushChannel());
            bundle.putString("equityCode", schemeInfoBean.getPushValue());
            bundle.putString("pushExtraParam", schemeInfoBean.getPushExtraParam());
            bundle.putString("pushExtraParam1", schemeInfoBean.getPushExtraParam1());
            startActivity("/mine/EquityCodeCenterActivity", bundle);
        }
    }

    /**
     * Each call requests a new load, and the cached callback shows the ad once it is ready. Load
     * failures go to presenter.login with the error code and text.
     */
    private void loadInterstitialAd() {
        if (interstitialAdManager == null) {
            interstitialAdManager = new GMInterstitialFullADManager(this);
            interstitialAdManager.setLoadCallback(new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                    I1lilII_2.iIi1("广告位加载出错", String.valueOf(adError.code), adError.toString());
                    presenter.login(String.valueOf(adError.code), adError.toString());
                }

                @Override
                public void onInterstitialFullAdLoad() {
                }

                @Override
                public void onInterstitialFullCached() {
                    // 广告缓存完成，可以显示
                    showInterstitialAd();
                }
            });
        }
        interstitialAdManager.load("YOUR_AD_UNIT_ID");
    }

    /**
     * Returns without showing unless a manager and an ad exist and the ad reports ready. The
     * listener is set again before each show, and only a show failure makes it do anything.
     */
    private void showInterstitialAd() {
        if (interstitialAdManager == null || interstitialAdManager.getInterstitialAd() == null) {
            return;
        }
        if (interstitialAdManager.getInterstitialAd().isReady()) {
            interstitialAdManager.getInterstitialAd().setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onInterstitialFullClick() {
                }

                @Override
                public void onInterstitialFullClosed() {
                }

                @Override
                public void onInterstitialFullShow() {
                }

                @Override
                public void onInterstitialFullShowFail(@NonNull AdError adError) {
                    presenter.login(String.valueOf(adError.code), adError.toString());
                }

                @Override
                public void onRewardVerify(@NonNull RewardItem rewardItem) {
                }

                @Override
                public void onSkippedVideo() {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError() {
                }
            });
            interstitialAdManager.getInterstitialAd().showAd(this);
        }
    }

    /**
     * Created once, together with its retry listener; retry opens the AIDM page.
     */
    public void showMakeFailedPopup() {
        if (aidmFailedPopup == null) {
            aidmFailedPopup = new AidmMakeFailedXpopup(this);
            aidmFailedPopup.setListener(new AidmMakeFailedXpopup.OnRetryListener() {
                @Override
                public void onRetry() {
                    // 跳转到AIDM制作页面
                    app.navigation.NavigationKt.navigateFromActivity(MainActivity.this, "/aidm/AIDMActivity", null, false);
                }
            });
        }
        new XPopup.Builder(getHostActivity()).lIiII1(aidmFailedPopup).ii1l();
    }

    /**
     * The popup is cached, but its listener is replaced on every call, so confirm acts on the bean
     * from the latest call.
     */
    public void showAidmSuccessPopup(AIDMDBBean aidmDBBean) {
        if (aidmSuccessPopup == null) aidmSuccessPopup = new AidmMakeSuccessXpopup(this);
        aidmSuccessPopup.setListener(new AidmMakeSuccessXpopup.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //跳转到视频预览页面
                if (aidmDBBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("videoPath", aidmDBBean.getVideo_path());
                    bundle.putString("sourceVideoPath", aidmDBBean.getAudio_path());
                    // With a bean, confirm opens the video preview and finishes this activity.
                    NavigationKt.navigateActivityAndFinish(MainActivity.this, "/aidm/VideoPreviewActivity", bundle, false);
                } else {
                    //跳转到我的页面
                    selectTab(2);
                    // Without a bean, confirm switches to the mine tab and posts sticky event code
                    // 5 with value 3.
                    EventBus.getDefault().postSticky(new MessageEvent(5, 3));
                }
            }
        });
        new XPopup.Builder(getHostActivity()).lIiII1(aidmSuccessPopup).ii1l();
    }

    /**
     * On top of the base handling, marks the status label as done and shown, so tab switches keep
     * it visible.
     */
    @Override
    public void showHomeSuccessNotify(HomeRecycleViewBean bean) {
        super.showHomeSuccessNotify(bean);
        binding.generatingStatusText.setText("已完成");
        binding.generatingStatusText.setVisibility(View.VISIBLE);
        isGeneratingStatusShown = true;
    }

    /**
     * Opens the immersive preview for a finished type-1 result and marks the background task as
     * handled (4).
     */
    private void showHomeResult() {
        //进入沉浸式预览页面
        if (homeRecycleBean2 == null) return;
        UserPrefs.setBackgroundTaskState(4);
        Tracker.lil1l(this, "process_return_success_show");
        // The single bean is wrapped in a one-item paging list, which is the form
        // ArtImmersiveActivity.startMaking takes.
        List<HomeRecycleViewBean> list = new ArrayList<>();
        list.add(homeRecycleBean2);
        BasePagingBean<HomeRecycleViewBean> immersiveData = new BasePagingBean<>();
        immersiveData.setData(list);
        ArtImmersiveActivity.startMaking(this, immersiveData, 1, 0, 1);
    }

    /**
     * A null ball hides the container and clears isBallShowing, so selectTab does not bring it
     * back.
     */
    @Override
    public void showBall(BallBean ball) {
        I1lilII_2.iIi1("会员升级弹窗相关", "--悬浮球--", (ball == null));
        if (ball == null) {
            binding.ballContainer.setVisibility(View.GONE);
            isBallShowing = false;
        } else {
            showFloatingBall(ball);
        }
    }

    /**
     * Sets isBallShowing so that selectTab restores the ball after an AI-paint tab hid it.
     */
    public void showFloatingBall(BallBean bean) {
        isBallShowing = true;
        I1lilII_2.iIi1("会员升级弹窗相关", "--悬浮球222--", bean.getImage());
        binding.ballContainer.setVisibility(View.VISIBLE);
        ImageLoaderKt.loadImage(getBinding().floatingBallImage, bean.getImage());
    }

    /**
     * Ignores a null result. Otherwise it saves the user info, then handles one pending item: the
     * push payload if there is one, else the launch intent. A push therefore defers the launch
     * intent to the next call.
     */
    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            UserPrefs.saveUserInfo(true, userInfoBean);
            if (mSchemeInfoBean != null) {
                //处理推送跳转
                handleSchemePush(mSchemeInfoBean);
                mSchemeInfoBean = null;
            } else {
                handleLaunchIntent(getIntent());
                // Removing type and zeroing mType stop a later call from navigating to the same
                // result again.
                getIntent().removeExtra("type");
                mType = 0;//处理完毕，重置
            }
        }
    }

    /**
     * The first call only records the user level; each later call compares against it. On a
     * change, for example from 100 to 700, it stores the new level, reloads the banner and posts
     * event 13. Event 23 is posted on every call.
     */
    @Override
    public void showLoginRequired() {
        if (lastUserLevel == -1) {
            lastUserLevel = UserPrefs.getUser_level();
        } else {
            if (lastUserLevel != UserPrefs.getUser_level()) {
                //数值发生变化，重新加载并通知刷新
                lastUserLevel = UserPrefs.getUser_level();
                presenter.loadBanner();
                postEventBus(new MessageEvent(13, null), false);
            }
        }
        postEventBus(new MessageEvent(23, null), false);
    }

    @Override
    public void showAppVersion(AppVersionBean versionBean) {
        if (versionBean.isNewVersion()) {
            return;
        }
        AppUpdateXPopup appUpdateXPopup = new AppUpdateXPopup(this);
        appUpdateXPopup.setUpdateInfo(versionBean);
        new XPopup.Builder(this)
                .iiIi1llli1(true)
                .iiiIl111(Boolean.FALSE)
                .I1lilII(Boolean.FALSE)
                .lIiII1(appUpdateXPopup)
                .ii1l();
    }

    /**
     * Removing all shortcuts first makes the new list replace the old one rather than add to it.
     */
    @Override
    public void showShortcuts(List<ShortcutInfo> shortcutInfoList) {
        ShortcutUtils.removeAllShortcuts(this);
        ShortcutUtils.setShortcuts(this, shortcutInfoList);
    }

    @Override
    public void showMakeSuccessNotify() {
        super.showMakeSuccessNotify();
        // 更新生成状态显示
        binding.generatingStatusText.setText("已完成");
        binding.generatingStatusText.setVisibility(View.VISIBLE);
        isGeneratingStatusShown = true;
    }

    @Override
    public void showRemakeNotify() {
        super.showRemakeNotify();
        binding.generatingStatusText.setText("制作失败");
        binding.generatingStatusText.setVisibility(View.VISIBLE);
        isGeneratingStatusShown = true;
    }

    /**
     * A cancelled task puts the label back to generating and keeps it flagged as shown.
     */
    @Override
    public void onMakeCancelled() {
        binding.generatingStatusText.setText("生成中");
        binding.generatingStatusText.setVisibility(View.VISIBLE);
        isGeneratingStatusShown = true;
    }

    /**
     * Returns true when it opens VipMaxPopActivity, which tells callers to skip the home ad for
     * now.
     */
    public boolean checkVipUpgradePopup() {
        I1lilII_2.iIi1("会员升级弹窗相关",
                "--首页升级弹窗逻辑11--", UserPrefs.getUser_level(), UserPrefs.getLifelong_member_popup_switch(), UserPrefs.getUser_level_popmain_count(),
                UserPrefs.getVipUpgradeCode(), UserPrefs.getVipUpgradeValue());

        // With the isRequestMemberUpgrade flag set, it opens at once with from=2 for any nonzero
        // level below 700, ignoring the daily count.
        if (UserPrefs.isRequestMemberUpgrade && UserPrefs.getUser_level() < 700 && UserPrefs.getUser_level() != 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 2);
            NavigationKt.navigateActivityWithAnim(this, "/mine/VipMaxPopActivity", bundle, 0, 0);
            return true;
        }
        // Otherwise it needs a nonzero level below 700, the popup switch at 1, and both the
        // upgrade code and the upgrade value present.
        if (UserPrefs.getUser_level() < 700 && UserPrefs.getUser_level() != 0 &&
                UserPrefs.getLifelong_member_popup_switch() == 1 && !TextUtils.isEmpty(UserPrefs.getVipUpgradeCode()) && !TextUtils.isEmpty(UserPrefs.getVipUpgradeValue())) {
            // 检查今天是否已经弹过窗
            String lastPopupDate = UserPrefs.getUser_level_popmain_key(); // 上次弹窗日期
            // Dates are compared as yyyy-MM-dd text, so a new calendar day resets the stored count
            // to 0.
            String currentDate = Iil1I1Il_2.iiil1IIl(new Date(), "yyyy-MM-dd");
            I1lilII_2.iIi1("这个是对的把", currentDate);
            if (TextUtils.isEmpty(lastPopupDate) || !lastPopupDate.equals(currentDate)) {
                // 今天还没有弹过窗，更新日期并重置计数
                UserPrefs.setUser_level_popmain_key(currentDate);
                UserPrefs.setUser_level_popmain_count(0);
            }

            // 检查是否应该弹窗
            I1lilII_2.iIi1("这个是对的把", UserPrefs.getUser_level_popmain_count(), UserPrefs.getUser_level_main_pop_num());
            int dailyPopupLimit = UserPrefs.getUser_level_main_pop_num();
            // Opens only when the stored count exceeds the daily limit. With limit 2 and count 3,
            // it stores 3 and opens. With count 0 after a reset, 0 > 2 fails and it returns false.
            if (UserPrefs.getUser_level_popmain_count() > UserPrefs.getUser_level_main_pop_num()) {
                UserPrefs.setUser_level_popmain_count(dailyPopupLimit + 1);
                // 跳转到VipMaxPopActivity
                Intent intent = new Intent(MainActivity.this.getHostActivity(), VipMaxPopActivity.class);
                getStartActivityLauncher().launch(intent, (resultCode, data) -> {
                    maybeShowHomeAd(); // VIP弹窗返回后尝试显示首页广告
                });
                return true;
            }
        }
        return false;
    }

    /**
     * On each touch-down, hides the keyboard and clears EditText focus when TouchUtils reports the
     * touch as outside the focused view.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            // 点击输入框以外区域时收起键盘
            if (TouchUtils.shouldHideKeyboard(currentFocus, event)) {
                KeyboardUtils.lII1lll(currentFocus);
                if (currentFocus instanceof EditText) {
                    ((EditText) currentFocus).clearFocus();
                }
            }
        }
        // The event is always passed on, so the touched view still receives it.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Sticky event codes: 1, 2, 6 and 10 select tabs 3, 4, 5 and 6. 3 shows the AIDM success popup
     * and 4 the failure popup. 11 reloads ball and banner, 12 only the banner, and 24 user info.
     * Other codes are ignored.
     */
    @Override
    public void stickyMessageEventBusMain(@NonNull MessageEvent event) {
        switch (event.getCode()) {
            case 1:
                selectTab(3);
                break;
            case 2:
                selectTab(4);
                break;
            case 3:
                // A code-3 event without data still shows the popup; its confirm then leads to the
                // mine tab.
                if (event.getData() == null) {
                    showAidmSuccessPopup(null);
                    return;
                }
                showAidmSuccessPopup((AIDMDBBean) event.getData());
                break;
            case 4:
                showMakeFailedPopup();
                break;
            case 6:
                selectTab(5);
                break;
            case 10:
                selectTab(6);
                break;
            case 11:
                presenter.loadBall();
                presenter.loadBanner();
                break;
            case 12:
                presenter.loadBanner();
                break;
            case 24:
                presenter.loadUserInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Tracking fillers: the home page reports page_name ai_painting, and the mine tab reports
     * community.
     */
    private static void trackHomePage(iIi1_2 tracker) {
        tracker.ii1ii11iI("page_name", "ai_painting");
    }

    private static void trackHomePageAgain(iIi1_2 tracker) {
        tracker.ii1ii11iI("page_name", "ai_painting");
    }

    private static void trackCommunityPage(iIi1_2 tracker) {
        tracker.ii1ii11iI("page_name", "community");
    }
}
