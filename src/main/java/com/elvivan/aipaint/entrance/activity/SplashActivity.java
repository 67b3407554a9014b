/*
 * Runs the app's launch screen. On a fresh install it shows an agreement popup, or a retention
 * popup if that one is declined. After acceptance it sets up the SDKs and checks the stored login.
 * The presenter then calls back through onPresenterReady, showLoginView, onSplashReady and
 * onAgreementAccepted to drive the login, progress-bar and splash-ad stages. Every way out of the
 * screen (ad timeout, ad dismiss, skip button, resume after an ad click) ends in navigateNext,
 * which the isNavigating flag limits to a single run. The ad callbacks and the lifecycle methods
 * share isAdClicked and isPaused, so a click that leaves the app still resumes into navigation.
 */
package com.elvivan.aipaint.entrance.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.I1II1_2;
import com.blankj.utilcode.util.I1Il_2;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.lIl111Il_2;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.dylanc.tracker.Tracker;
import com.dylanc.tracker.iIi1_2;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.lii1_2;
import com.elvivan.aipaint.databinding.ActivitySplashBinding;
import com.elvivan.aipaint.entrance.presenter.SplashPresenter;
import com.elvivan.aipaint.util.AppInitUtil;
import com.elvivan.gromore.GMSplashADManager;
import com.elvivan.module.common.util.OneKeyLogin;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.util.timer.CountTimer;
import com.elvivan.module.common.util.timer.CountTimerListener;
import com.elvivan.module.common.widget.dialog.UserAgreementXPopup;
import com.elvivan.module.common.widget.dialog.UserRetainXPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.charity.core.R;
import me.charity.core.aop.SingleClick;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.net.RxHttpConfig;

import contract.SplashContract.SplashView;
import app.navigation.NavigationKt;
import model.GuidePageItem;
import popup.SimplePopupListener;

/**
 * 启动页，处理协议弹窗、自动登录和广告展示
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
public class SplashActivity extends HiltSplashBaseActivity<ActivitySplashBinding, SplashView, SplashPresenter> implements SplashView {

    private static final String TAG = SplashActivity.class.getCanonicalName();

    /**
     * Built with four entries in onCreate and replaced if the presenter calls setGuidePages. It is
     * typed as ArrayList so that navigateNext can put it into a Bundle as a Serializable.
     */
    private ArrayList<GuidePageItem> guidePages;
    /**
     * Created only in startSkipAdCountdown. onSplashTimeout and the skip-button branch of onClick
     * cancel it, so they rely on loadSplashAd having run first.
     */
    private CountDownTimer skipAdCountdownTimer;
    /**
     * Holds a single animator. animateProgress cancels the previous one before starting a new one,
     * so two animations never write to seekBar at once.
     */
    private ValueAnimator progressAnimator;
    private GMSplashADManager splashAdManager; // GroMore 开屏广告
    /**
     * Set in onAdClicked and reset at every loadSplashAd. Together with isPaused it decides what
     * onAdDismiss, onPause and onResume do.
     */
    private boolean isAdClicked = false; // 标记广告是否被点击
    /**
     * Set only in onPause and reset in loadSplashAd. onResume reads it to tell a return from the
     * background apart from the first resume.
     */
    private boolean isPaused = false;  // 标记Activity是否处于暂停状态
    /**
     * Mirrored into the selected state of the agreement text. SMS login in onClick is refused
     * until this is true.
     */
    private boolean isAgreementChecked = false;
    /**
     * Becomes true on the first navigateNext call and is never reset. Later calls from other exit
     * paths therefore do nothing.
     */
    private boolean isNavigating = false;

    /**
     * Created lazily on the first startSmsCountdown and reused by later requests.
     */
    private CountDownTimer smsCountdownTimer;

    /**
     * 初始化键盘监听和登录相关按钮的点击监听。
     */
    private void initListener() {
        // 键盘弹出时，根据键盘高度调整登录区域位移。
        KeyboardUtils.registerSoftInputChangedListener(this, this::updateLoginLayoutOffset);
        // Clicks on these views all go to onClick, which dispatches on the view id.
        setOnClickListeners(binding.sendSmsCode, binding.mobileLogin, binding.mobileLogin, binding.txtSkipMAd);
    }

    /**
     * 填充协议文案与勾选状态。
     */
    private void initView() {
        UserPrefs.saveUserInfo(false, null);
        // Builds the agreement line as white lead text followed by two theme-coloured clickable
        // spans. The spans open startAgreementActivity with type 1 or type 2.
        SpanUtils.with(binding.userAgreement)
                .li11il1I11("我已阅读并同意")
                .ii1Iii(I1II1_2.li11il1I11(R.color.white))
                .li11il1I11("《用户协议》")
                .setClickSpan(I1II1_2.li11il1I11(com.elvivan.module.res.R.color.theme_color), false, this::onAgreementClick)
                .li11il1I11("、")
                .ii1Iii(I1II1_2.li11il1I11(R.color.white))
                .li11il1I11("《隐私政策》")
                .setClickSpan(I1II1_2.li11il1I11(com.elvivan.module.res.R.color.theme_color), false, this::onPrivacyClick)
                .iI1i1();
        // 移除点击时的背景高亮。
        binding.userAgreement.setHighlightColor(I1II1_2.li11il1I11(R.color.transparent));
        // Restores the checkbox look from the field, so running initView again (from
        // checkLoginState or showLoginView) keeps the user's choice.
        binding.userAgreement.setSelected(isAgreementChecked);
        // 点击协议区域切换勾选状态（未长按文本时触发）。
        binding.userAgreement.setOnClickListener(this::toggleAgreementChecked);
    }

    /**
     * 切换协议勾选状态，内部避免长按选择时误触发。
     */
    private void toggleAgreementChecked(View view) {
        // TextView reports -1 for both selection ends only when no text is selected. Toggling only
        // in that case stops a text-selection gesture from flipping the agreement state.
        if (binding.userAgreement.getSelectionStart() == -1 && binding.userAgreement.getSelectionEnd() == -1) {
            isAgreementChecked = !isAgreementChecked;
            binding.userAgreement.setSelected(isAgreementChecked);
        }
    }

    /**
     * 更新登录区域偏移，适配键盘弹出/隐藏。
     */
    private void updateLoginLayoutOffset(int height) {
        // Height comes from the soft-input listener, and the layout moves up by the keyboard
        // height less dp_35. For example, an 800px keyboard with dp_35 at 105px gives a
        // translationY of -695.
        if (height > 0) {
            float offset = -(height - getResources().getDimension(R.dimen.dp_35));
            binding.mobileLoginLayout.setTranslationY(offset);
        } else {
            // A height of zero means the keyboard is closed, so the layout returns to its resting
            // position.
            binding.mobileLoginLayout.setTranslationY(0f);
        }
    }

    /**
     * 根据业务状态跳转下一页。
     */
    private void navigateNext() {
        if (isNavigating) {
            return;
        }
        isNavigating = true;
        // Order of checks: guide pages first, then the VIP center (which needs both the switch and
        // the one-time flag), then the main screen. Each one-time flag is cleared before
        // navigating, so the next launch takes the next branch.
        if (UserPrefs.isShowSplashGuidePage()) {
            UserPrefs.setShowSplashGuidePage(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("guidePageList", guidePages);
            NavigationKt.navigateFromActivity(this, "/guide/GuidePageActivity", bundle, true);
        } else if (UserPrefs.isShowSplashVipSwitch() && UserPrefs.isShowSplashVipCenter()) {
            UserPrefs.setShowSplashVipCenter(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isStartFromGuide", true);
            bundle.putString("orderFrom", "guidance");
            NavigationKt.navigateFromActivity(this, "/mine/VIPCenterActivity", bundle, true);
        } else {
            NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", null, true);
        }
    }

    /**
     * 将当前进度动画并跳转下一页。
     */
    private void animateProgressThenNavigate() {
        // An empty mode makes animateProgress run from the current progress to max instead of
        // resetting to zero.
        String mode = "";
        animateProgress(500L, mode);
        // Navigation is posted at 400ms while the fill takes 500ms, so the screen changes just
        // before the bar is full.
        binding.seekBar.postDelayed(this::navigateNext, 400L);
    }

    /**
     * 启动 2 秒计时，期间弹出用户协议弹窗。
     */
    private void startLaunchCountdown() {
        // Runs for 2000ms. Its listener only manages the agreement popup and never navigates.
        CountTimer timer = new CountTimer(this, 2000);
        timer.setListener(new CountTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                CountTimerListener.super.onTick(millisUntilFinished);
                // Each tick shows the agreement popup only if none has been shown yet. The first
                // tick after a popup has been dismissed cancels the timer. onStart shows it once at
                // the beginning.
                if (popupDismissed) {
                    timer.cancel();
                } else if (!popupShown) {
                    showUserAgreementXPopup();
                }
            }

            @Override
            public void onStart(long seconds) {
                CountTimerListener.super.onStart(seconds);
                // Showing the popup at start sets popupShown at once, so the tick branch does not
                // open a second popup.
                showUserAgreementXPopup();
            }
        });
        timer.start();
    }

    /**
     * Package-private and written only by the popup's dismiss listener. The timer's tick reads it
     * to stop itself.
     */
    boolean popupDismissed = false;
    private boolean popupShown = false;

    /**
     * 首次引导未登录展示的协议 Popup。
     */
    @SingleClick
    private void showUserAgreementXPopup() {
        // Set before the popup is built so that a timer tick arriving during construction does not
        // stack another popup.
        popupShown = true;
        UserAgreementXPopup agreementPopup = new UserAgreementXPopup(this);
        agreementPopup.setOnAgreementClickListener(type -> {
            startAgreementActivity(type);
            return null;
        });
        agreementPopup.setOnXPopupClickListener(isAgree -> {
            // Acceptance is stored before the SDKs are set up and before the login check. A later
            // launch then takes the isAcceptAgreement branch in onCreate.
            if (isAgree) {
                UserPrefs.setAcceptAgreement(true);
                AppInitUtil.initSdks(getApplication());
                checkLoggedInUser();
            } else {
                // Declining does not end the flow; it opens the retention popup, which offers
                // acceptance again.
                showRetainXPopup();
            }
            return null;
        });
        new XPopup.Builder(SplashActivity.this)
                .iiIi1llli1(true).iiiIl111(false).I1lilII(false).l1iIIl1I(new SimplePopupListener() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Marks the dismissal so the next countdown tick cancels the timer.
                        popupDismissed = true;
                    }
                })
                .asCustom(agreementPopup)
                .ii1l();
    }

    /**
     * 二次提示用户协议的弹窗。
     */
    @SingleClick
    private void showRetainXPopup() {
        // The retention popup wires only an accept callback. Accepting repeats the same three
        // steps as the first popup.
        UserRetainXPopup retainPopup = new UserRetainXPopup(this);
        retainPopup.setOnAgreementClickListener(() -> {
            UserPrefs.setAcceptAgreement(true);
            AppInitUtil.initSdks(getApplication());
            checkLoggedInUser();
            return null;
        });
        new XPopup.Builder(SplashActivity.this)
                .iiIi1llli1(true)
                .I1lilII(false).iiiIl111(false).asCustom(retainPopup).ii1l();
    }

    /**
     * 检查登录方式，决定走一键登录还是预登录流程。
     */
    private void checkLoginState() {
        String tag = "当前登录方式";
        Object[] mobObjects = {UserPrefs.getLoginMethod()};
        com.blankj.utilcode.util.I1lilII_2.iIi1(tag, mobObjects);
        // Login method 1 opens the login UI and the one-key auth page right away, the same as
        // showLoginView. Any other value pre-logs-in and leaves the not-logged-in handling to the
        // presenter.
        boolean isMobLogin = UserPrefs.getLoginMethod() == 1;
        if (isMobLogin) {
            initView();
            presenter.loadContent();
            requestOneKeyLogin();
        } else {
            OneKeyLogin.preLogin(this);
            presenter.handleNotLoggedIn();
        }
    }

    /**
     * 校验本地登录状态，已登录则加载用户信息，否则进入登录流程。
     */
    final void checkLoggedInUser() {
        com.blankj.utilcode.util.I1lilII_2.iIi1("已登录用户的检测", "222222", UserPrefs.isLoggedIn());
        // A logged-in user sees the progress bar: the login group is hidden and the bar moves
        // toward 90% over 10 seconds. After 500ms, onAgreementAccepted loads the profile and
        // version.
        if (UserPrefs.isLoggedIn()) {
            showProgress();
            binding.seekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onAgreementAccepted();
                }
            }, 500);
        } else {
            // A user who is not logged in is handed to the presenter, which receives this activity
            // as context.
            presenter.navigateToLogin(this);
        }
    }

    /**
     * 启动 10 秒开屏广告倒计时，超时后进入下一页。
     */
    private void startSkipAdCountdown() {
        // Runs for 10 seconds with 1-second ticks and is tied to the activity lifecycle. Only
        // onFinish is handled, and it falls through to the shared exit path.
        skipAdCountdownTimer = new CountDownTimer(getLifecycle(), 10000, 1000);
        skipAdCountdownTimer.setCountDownListener(new CountDownListener() {
            @Override
            public void onFinish() {
                CountDownListener.super.onFinish();
                onSplashTimeout(true);
            }
        });
        skipAdCountdownTimer.start();
    }

    /**
     * 处理开屏超时或广告关闭后的统一流程。
     */
    private void onSplashTimeout(boolean isLogin) {
        // The fallback timer is cancelled because ad callbacks can reach this method before the 10
        // seconds are up. Repeated calls are harmless because navigateNext runs once.
        skipAdCountdownTimer.cancel();
        animateProgressThenNavigate();
        preloadAds();
    }

    /**
     * 点击发送验证码后，验证码按钮开始倒计时
     */
    @Override
    public void startSmsCountdown() {
        // The button stays disabled until onFinish re-enables it, so no second request can be sent
        // during the countdown.
        binding.sendSmsCode.setEnabled(false);
        if (smsCountdownTimer == null) {
            smsCountdownTimer = new CountDownTimer(getLifecycle(), 60 * 1000, 1000);
// 设置倒计时接口
            smsCountdownTimer.setCountDownListener(new CountDownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds come from integer division, so 59999ms and 59000ms both show 59.
                    binding.sendSmsCode.setText(String.format("重新获取%ss", millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    binding.sendSmsCode.setEnabled(true);
                    binding.sendSmsCode.setText("重新获取");
                }
            });
        }
        smsCountdownTimer.start();
    }

    @Override
    public void showLoginView() {
        // Same steps as the login-method-1 branch of checkLoginState.
        initView();
        presenter.loadContent();
        requestOneKeyLogin();
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
    }

    @Override
    public void showProgress() {
        setProgressVisible(true);
    }

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    public void setGuidePages(@NonNull List<GuidePageItem> pages) {
        // The cast throws ClassCastException if the presenter passes any List that is not an
        // ArrayList. The field needs that type for the Bundle in navigateNext.
        this.guidePages = (ArrayList<GuidePageItem>) pages;
    }

    @Override
    public void onPresenterReady() {
        // The login-state check waits for this callback so that presenter calls made inside it
        // have an attached presenter.
        checkLoginState();
    }

    @Override
    public void onSplashReady() {
        com.blankj.utilcode.util.I1lilII_2.iIi1("已登录用户的检测", "444444444", UserPrefs.isDefaultADShow());
        // The stored flag picks between loading a splash ad with a progress fill and filling the
        // bar and navigating straight away.
        if (UserPrefs.isDefaultADShow()) {
            loadSplashAd(true);
        } else {
            animateProgressThenNavigate();
        }

    }

    @Override
    public void onAgreementAccepted() {
        com.blankj.utilcode.util.I1lilII_2.iIi1("已登录用户的检测", "33333");
        // Passes true to fetchAppVersion here, whereas the token-present branch of onCreate passes
        // false.
        presenter.loadUserInfo();
        presenter.fetchAppVersion(true);
    }

    /**
     * 加载并展示开屏广告。
     */
    private void loadSplashAd(boolean withProgress) {
        // The fallback timer starts before the ad request, so a load that never calls back still
        // ends in onSplashTimeout after 10 seconds.
        startSkipAdCountdown();
        // 设置广告监听器
        if (splashAdManager == null) {
            splashAdManager = new GMSplashADManager(this);
            splashAdManager.setLoadCallback(new GMSplashAdLoadCallback() {
                @Override
                public void onSplashAdLoadSuccess() {
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onSplashAdLoadSuccess");
                    // A success callback without an ad object is handled as a failure and falls
                    // back.
                    if (splashAdManager.getSplashAd() != null) {
                        // With progress on, the bar fills over 500ms and the ad appears once the
                        // 500ms delay ends, so it replaces a full bar.
                        if (withProgress) {
                            animateProgress(500, "");
                            binding.seekBar.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 广告加载成功，执行广告展示等后续逻辑
                                    skipAdCountdownTimer.cancel();
                                    binding.adLayout.setVisibility(View.VISIBLE);
                                    splashAdManager.getSplashAd().showAd(binding.adContainerView);
                                }
                            }, 500);
                        } else {
                            // 广告加载成功，执行广告展示等后续逻辑
                            skipAdCountdownTimer.cancel();
                            binding.adLayout.setVisibility(View.VISIBLE);
                            splashAdManager.getSplashAd().showAd(binding.adContainerView);
                        }
                    } else {
                        onSplashTimeout(true);
                    }
                }

                @Override
                public void onSplashAdLoadFail(@NonNull AdError adError) {
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onSplashAdLoadFail");
                    // The error code and description are reported before falling back to
                    // navigation.
                    presenter.reportAdLoadFail(String.valueOf(adError.code), adError.toString());
                    onSplashTimeout(true);
                }

                @Override
                public void onAdLoadTimeout() {
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onAdLoadTimeout");
                    onSplashTimeout(true);
                    // 广告加载超时处理
                }
            });

            splashAdManager.setAdListener(new GMSplashAdListener() {

                private boolean adShown = false;

                /**
                 * 开屏广告展示成功
                 */
                @Override
                public void onAdShow() {
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onAdShow");
                    // 广告显示时上报 eCPM

                    com.blankj.utilcode.util.I1lilII_2.iIi1("我试试看广告api", splashAdManager.getSplashAd().getShowEcpm().getPreEcpm() + "++++++++++");
                    // Reports the ad's pre-eCPM value with a fixed source label.
                    presenter.reportAdShow(splashAdManager.getSplashAd().getShowEcpm().getPreEcpm(), "GroMore");
                }

                /**
                 * 开屏广告展示失败
                 */
                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onAdShowFail");
                    presenter.reportAdLoadFail(String.valueOf(adError.code), adError.toString());
                    onSplashTimeout(true);
                }

                /**
                 * 开屏广告展示点击
                 */
                @Override
                public void onAdClicked() {
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onAdClicked");
                    // Recording the click keeps onPause from destroying the ad and makes onResume
                    // navigate.
                    isAdClicked = true;
                }

                /**
                 * 开屏广告展示消失
                 */
                @Override
                public void onAdDismiss() {
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onAdDismiss");
                    // If a click sent the user out of the app, the dismiss is ignored and onResume
                    // navigates instead. For example, the user taps the ad, onPause sets isPaused,
                    // the dismiss is skipped, and on return onResume calls navigateNext.
                    if (!(isPaused && isAdClicked)) {
                        onSplashTimeout(true);
                    }
                }

                /**
                 * 开屏广告跳过
                 */
                @Override
                public void onAdSkip() {
                    // 广告跳过时的回调
                    com.blankj.utilcode.util.I1lilII_2.iIi1("看看广告的显示方式", "onAdSkip");
                    onSplashTimeout(true);
                }
            });
        }
        // Both flags are cleared for every new load, so an earlier ad session cannot change how
        // this one is handled.
        isAdClicked = false; // 重置点击状态
        isPaused = false;
        splashAdManager.loadAd("102499897", R.dimen.dp_117);
    }

    /**
     * 预加载后续要展示的广告资源。
     */
    private void preloadAds() {
        // Builds two preload requests: a muted portrait full-screen interstitial with a 600x600
        // image, and one muted native ad whose width comes from dp_304.
        List<GMPreloadRequestInfo> mPreAdInfoS = new ArrayList<>();

        GMAdSlotInterstitialFull adSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(600, 600)
                .setMuted(true)
                .setVolume(0f)
                .setOrientation(Configuration.ORIENTATION_PORTRAIT)
                .setBidNotify(true)
                .build();
        List<String> preloadIds = new LinkedList<>();
        preloadIds.add("102500453");
        mPreAdInfoS.add(new GMPreloadRequestInfo(adSlotInterstitialFull, preloadIds));

        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(lIl111Il_2.l1lll1IlII(ResourceExtensionsKt.getDimension3(SplashActivity.this, R.dimen.dp_304)), 0)
                .setMuted(true)
                .setVolume(0f)
                .setAdCount(1)
                .setBidNotify(true)
                .build();

        List<String> adLoadIds = new LinkedList<>();
        adLoadIds.add("102500362");
        mPreAdInfoS.add(new GMPreloadRequestInfo(adSlotNative, adLoadIds));
        GMMediationAdSdk.preload(this, mPreAdInfoS, 2, 2);
    }

    @SingleClick
    /**
     * 打开用户协议页面。
     */
    void startAgreementActivity(int type) {
        // Type 1 opens the user agreement and type 2 the privacy policy, matching onAgreementClick
        // and onPrivacyClick. The final argument is false here but true in navigateNext.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        NavigationKt.navigateFromActivity(this, "/app/enrance/AgreementActivity", bundle, false);
    }

    private void onAgreementClick(View view) {
        startAgreementActivity(1);
    }

    private void onPrivacyClick(View view) {
        startAgreementActivity(2);
    }


    private void requestOneKeyLogin() {
        // 拉起授权页
        OneKeyLogin.showChangeNumberPage(SplashActivity.this, new OneKeyLogin.OneKeyLoginResultListener() {
            @Override
            public void onResult2(int code, @Nullable String authInfo) {
                // On a token, the auth page is closed and the presenter logs in with the token. On
                // user cancel it is closed and the progress bar hidden. Any other code only hides
                // the progress bar.
                if (code == 6000) {
                    //在授权页获取loginToken进行登录
                    com.blankj.utilcode.util.I1lilII_2.iIIIl1("极光认证token获取成功");
                    JVerificationInterface.dismissLoginAuthActivity();
                    presenter.loginWithToken(authInfo);
                } else if (code == 6002) {
                    com.blankj.utilcode.util.I1lilII_2.iIIIl1("用户取消获取loginToken");
                    JVerificationInterface.dismissLoginAuthActivity();
                    // Hiding the progress finishes the bar and shows the login group again after
                    // 500ms.
                    setProgressVisible(false);
                } else {
                    setProgressVisible(false);
                }
            }

            @Override
            public void onAuthEvent(int i, @Nullable String s) {

            }
        });
    }

    private void setProgressVisible(boolean visible) {
        // The login group is hidden first. The 10-second run to 90% starts only if the progress
        // group was not already visible, so repeated calls do not restart the bar.
        if (visible) {
            setLoginGroupVisible(false);
            if (binding.groupProgress.getVisibility() != View.VISIBLE) {
                binding.groupProgress.setVisibility(View.VISIBLE);
                animateProgress(10000, "start");
            }
        } else {
            // 隐藏进度条
            animateProgress(500, "");
            binding.seekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.groupProgress.setVisibility(View.GONE);
                    setLoginGroupVisible(true);
                }
            }, 500);
        }
    }

    /**
     * 显示或隐藏登录区域。
     */
    private void setLoginGroupVisible(boolean visible) {
        if (visible) {
            binding.groupLoginLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the login group's layout space, so the screen does not shift while
            // the progress group shows.
            binding.groupLoginLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 启动或复位进度条动画。
     */
    private void animateProgress(long duration, String model) {
        // 取消之前的动画（如果存在）
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
// 设置动画的起始值和结束值
        int startValue = binding.seekBar.getProgress();
        int endValue = binding.seekBar.getMax();
        // Mode "start" resets to zero and stops at 90% of max, so the bar never looks complete
        // while waiting. With max 100 the end is 90; with max 15 the cast truncates 13.5 to 13.
        if (model.equals("start")) {
            startValue = 0;
            endValue = (int) (endValue * 0.9);
        }
        com.blankj.utilcode.util.I1lilII_2.iIi1("当前progress情况", startValue, duration);
// 创建一个新的ValueAnimator
        progressAnimator = ValueAnimator.ofInt(startValue, endValue);

// 设置动画的插值器
        progressAnimator.setInterpolator(new LinearInterpolator()); // 使用线性插值器

// 设置动画的持续时间
        progressAnimator.setDuration(duration);

// 添加监听器来设置进度
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画值
                int currentProgress = (int) animation.getAnimatedValue();
                // 设置ProgressBar的进度
                binding.seekBar.setProgress(currentProgress);
            }
        });

// 开始动画
        progressAnimator.start();
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View v) {
        // Closes the keyboard before passing the typed number to the presenter's SMS request.
        if (v.getId() == com.elvivan.aipaint.R.id.send_sms_code) {
            KeyboardUtils.Il1Il1li(this);
            presenter.requestSmsCode(binding.mobileInput.getText().toString());
        } else if (v.getId() == com.elvivan.aipaint.R.id.mobile_login) {
            KeyboardUtils.Il1Il1li(this);
            // Inputs are checked in order: phone number, code, then agreement. Each failure shows
            // its own prompt and stops; SMS login runs only when all three pass.
            if (I1Il_2.l1lll1IlII(binding.mobileInput.getText().toString())) {
                lii1_2.IIliIl1I("请输入手机号");
                return;
            }
            if (I1Il_2.l1lll1IlII(binding.smsCodeInput.getText().toString())) {
                lii1_2.IIliIl1I("请输入验证码");
                return;
            }
            if (isAgreementChecked) {
                presenter.loginWithSms(binding.mobileInput.getText().toString(), binding.smsCodeInput.getText().toString());
            } else {
                lii1_2.IIliIl1I("未同意用户协议和隐私协议");
            }
        } else if (v.getId() == com.elvivan.aipaint.R.id.txt_skip_mAd) {
            // Skipping cancels the fallback timer and navigates directly, so the preload in
            // onSplashTimeout is not run on this path.
            skipAdCountdownTimer.cancel();
            navigateNext();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;  // 设置为暂停状态
        // A paused ad that was never clicked is destroyed. A clicked ad is kept so its dismiss and
        // the return path work as onAdDismiss expects.
        if (!isAdClicked) {
            if (splashAdManager != null && splashAdManager.getSplashAd() != null) {
                splashAdManager.getSplashAd().destroy(); // 主动销毁广告实例
            }
        }
    }

    @Override
    protected void onResume() {
        // 如果已经是暂停状态，跳转下一页
        if (isPaused) {
            if (isAdClicked) {
                navigateNext();
            } else if (UserPrefs.isLoggedIn()) {
                binding.adLayout.setVisibility(View.GONE);
                navigateNext();
            }
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the navigation bar for the whole launch screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        // When the activity is not the task root, a launcher MAIN launch, or a VIEW launch with
        // the default or browsable category, finishes it at once. The existing task is then shown
        // without running any of the setup below.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent != null) {
                final String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && I1Il_2.li11il1I11(Intent.ACTION_MAIN, action)) {
                    finish();
                    return;
                }
                if (intent.hasCategory(Intent.CATEGORY_DEFAULT) || intent.hasCategory(Intent.CATEGORY_BROWSABLE)) {
                    if (I1Il_2.li11il1I11(Intent.ACTION_VIEW, action)) {
                        finish();
                        return;
                    }
                }
            }
        }
        // Registers trackColdStartup, which adds the page_name value cold_startup to the tracker's
        // builder.
        Tracker.lI1ll(this, SplashActivity::trackColdStartup);
        initListener();
        // With a stored token, the profile and version fetch start early, with false for
        // fetchAppVersion, before the agreement branch.
        if (!TextUtils.isEmpty(RxHttpConfig.getUserToken())) {
            presenter.loadUserInfo();
            presenter.fetchAppVersion(false);
        }
        com.blankj.utilcode.util.I1lilII_2.iIi1("已登录用户的检测", "1111", UserPrefs.isAcceptAgreement());
        // Accepted agreement leads straight to the login check; otherwise the 2-second countdown
        // opens the agreement popup.
        if (UserPrefs.isAcceptAgreement()) {
            checkLoggedInUser();
        } else {
            startLaunchCountdown();
        }
        initGuidePages();
        // A stored version code of -1 means no earlier launch, so the first-launch handler runs
        // and the current code is saved. A different stored code triggers the version update with
        // the current code.
        if (UserPrefs.getLastVersonCode() == -1) {
            presenter.onFirstLaunch();
            UserPrefs.setLastVersonCode(com.blankj.utilcode.util.Ilii11ll_2.iI1I1());
        } else if (UserPrefs.getLastVersonCode() != com.blankj.utilcode.util.Ilii11ll_2.iI1I1()) {
            presenter.updateAppVersion(com.blankj.utilcode.util.Ilii11ll_2.iI1I1());
        }
    }

    /**
     * 初始化引导页数据。
     */
    public void initGuidePages() {
        // Builds four pages, pairing images and title images by index, each with the same button
        // text. The loop bound has to match both array lengths.
        guidePages = new ArrayList<>();
        int[] images = {com.elvivan.module.common.R.mipmap.new_guide_1,
                com.elvivan.module.common.R.mipmap.new_guide_2,
                com.elvivan.module.common.R.mipmap.new_guide_3,
                com.elvivan.module.common.R.mipmap.new_guide_4};
        int[] titleImages = {com.elvivan.module.common.R.mipmap.new_guide_title_1,
                com.elvivan.module.common.R.mipmap.new_guide_title_2,
                com.elvivan.module.common.R.mipmap.new_guide_title_3,
                com.elvivan.module.common.R.mipmap.new_guide_title_4};
        for (int i = 0; i < 4; i++) {
            GuidePageItem item = new GuidePageItem();
            item.setImage(images[i]);
            item.setTitleImage(titleImages[i]);
            item.setButtonText("下一步");
            guidePages.add(item);
        }
    }

    private static void trackColdStartup(iIi1_2 builder) {
        builder.ii1ii11iI("page_name", "cold_startup");
    }
}
