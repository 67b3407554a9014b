/*
 * Warm-start splash screen that shows an ad and then closes itself. onCreate starts a countdown
 * and loads the first ad through splashAdManager. That ad's callbacks set the shared flags
 * adClicked, paused, adShown and showSplashAgain, which onPause and onResume read. If the user
 * left through a clicked ad and the preference allows, onResume shows a second ad. That path goes
 * through iliiIliI and AopInterceptor into initSplashAd, which uses hotAdManager with
 * SplashLoadCallback and SplashAdListener. Otherwise the return navigates to the main route.
 * Leaving without a click destroys the loaded ads and reloads one on return.
 */
package com.elvivan.aipaint.entrance.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.blankj.utilcode.util.Iil1I1Il_2;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.aipaint.databinding.HotSplashActivityBinding;
import com.elvivan.gromore.GMSplashADManager;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;

import java.lang.annotation.Annotation;

import me.charity.core.R;
import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.TrackedClick;
import me.charity.core.base.activity.BaseBindingActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 热启动开屏页
 */
@Route(path = "/app/entrance/HotSplashActivity")
public class HotSplashActivity extends BaseBindingActivity<HotSplashActivityBinding> {

    /**
     * Join-point descriptor for the intercepted method, built once by initStaticParts in the
     * static initializer.
     */
    private static JoinPoint.StaticPart doubleSplashStaticPart;
    /**
     * TrackedClick annotation, read reflectively on the first iliiIliI call and reused after that.
     */
    private static Annotation doubleSplashAnnotation;

    /**
     * Manager for the first ad, created once in loadSplashAd and reused on reloads so its
     * callbacks are registered only once.
     */
    private GMSplashADManager splashAdManager;
    /**
     * Manager for the second ad shown after returning from a clicked ad; package-private so
     * SplashLoadCallback and SplashAdListener can reach it.
     */
    GMSplashADManager hotAdManager;
    /**
     * Replaced on every loadSplashAd call; cancelled on load success, skip or finishSplash.
     */
    private CountDownTimer countDownTimer;

    public HotSplashActivity() {
    }

    private long loadStartTime = 0;
    //是否展示了广告
    boolean adShown = false;
    //广告是否已经准备好
    boolean adReady = false;
    //广告是否被点击
    boolean adClicked = false;
    //是否已经离开过
    boolean paused = false;
    //再次显示开屏广告
    boolean showSplashAgain = false;

    static {
        // Runs before any instance exists, so doubleSplashStaticPart is set before iliiIliI reads
        // it.
        initStaticParts();
    }


    @Override
    protected boolean isBindingContentView() {
        // Inverts whatever the base class answers.
        return !super.isBindingContentView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        loadSplashAd();
        // The skip button closes the page directly, without waiting for any ad callback.
        binding.skipView.setOnClickListener(this::onSkipClicked);
    }

    /**
     * The empty body swallows the back key, so the page closes only through ad callbacks, the
     * countdown or the skip button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume reads this to tell a return from a first resume; onAdDismiss combines it with
        // adClicked to detect a return from the ad's landing page.
        paused = true;
        // Only ads the user did not click are destroyed; a clicked ad is left alone.
        if (!adClicked) {
            if (splashAdManager != null && splashAdManager.getSplashAd() != null) {
                splashAdManager.getSplashAd().destroy();
            }
            if (hotAdManager != null && hotAdManager.getSplashAd() != null) {
                hotAdManager.getSplashAd().destroy();
            }
        }
    }

    @Override
    protected void onResume() {
        // The first resume after onCreate skips these branches because paused starts false.
        if (paused) {
            if (adClicked) {//点击了广告后返回
                // Example: the user clicks the first ad, onPause sets paused, and onAdDismiss
                // copies UserPrefs.isDoubleSplashADShow() into showSplashAgain. If that is true,
                // the flag is cleared and the second ad loads; if false, the app navigates to the
                // main route.
                if (showSplashAgain) {
                    showSplashAgain = false;
                    iliiIliI();
                } else {
                    startActivityAndFinish("/app/entrance/MainActivity");
                }
            } else {
                // The user came back without clicking: hide loadingView and run a fresh load,
                // which resets the flags and starts a new countdown.
                binding.loadingView.setVisibility(View.GONE);
                loadSplashAd();
            }
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private CountDownTimer startCountDown() {
        // Bound to the activity lifecycle with the values 10000 and 1000; when it finishes it
        // closes the splash, as a fallback if no ad callback does.
        countDownTimer = new CountDownTimer(getLifecycle(), 10000, 1000);
        countDownTimer.setCountDownListener(new CountDownListener() {
            @Override
            public void onFinish() {
                CountDownListener.super.onFinish();
                finishSplash(true);
            }
        });
        countDownTimer.start();
        return countDownTimer;
    }

    private void loadSplashAd() {
        countDownTimer = startCountDown();
        // The manager and both listeners are built only on the first call; later calls just reset
        // the flags and load again.
        if (splashAdManager == null) {
            splashAdManager = new GMSplashADManager(this);
            splashAdManager.setLoadCallback(new GMSplashAdLoadCallback() {
                @Override
                public void onAdLoadTimeout() {
                    I1lilII_2.iIIIl1("广告加载超时");
                    finishSplash(true);
                }

                @Override
                public void onSplashAdLoadFail(@NonNull AdError adError) {
                    I1lilII_2.iIIIl1(adError.toString());
                    finishSplash(true);
                }

                @Override
                public void onSplashAdLoadSuccess() {
                    if (splashAdManager.getSplashAd() != null) {
                        // Once the ad is ready the countdown stops, so its onFinish cannot close
                        // the page while the ad is on screen.
                        countDownTimer.cancel();
                        binding.loadingView.setVisibility(View.VISIBLE);
                        splashAdManager.getSplashAd().showAd(binding.adContainer);
                    } else {
                        // A success report with no ad object closes the page the same way a
                        // failure does.
                        finishSplash(true);
                    }
                }
            });
            splashAdManager.setAdListener(new GMSplashAdListener() {
                @Override
                public void onAdClicked() {
                    adClicked = true;
                }

                @Override
                public void onAdDismiss() {
                    I1lilII_2.iIIIl1("广告消失");
                    if (paused && adClicked) {
                        //跳转到广告sdk再返回的，不跳转首页
                        showSplashAgain = UserPrefs.isDoubleSplashADShow();
                        return;
                    }
                    finishSplash(true);
                }

                @Override
                public void onAdShow() {
                    I1lilII_2.iIIIl1("广告展示");
                    if (splashAdManager.getSplashAd() == null) return;
                    // adShown flips to true once, and only after the shown ad reports a non-null
                    // eCPM.
                    if (!adShown) {
                        if (splashAdManager.getSplashAd().getShowEcpm() != null) {
                            adShown = true;
                        }
                    }
                }

                @Override
                public void onAdShowFail(@NonNull AdError adError) {
                    I1lilII_2.iIIIl1("广告展示失败");
                    finishSplash(true);
                }

                @Override
                public void onAdSkip() {
                    I1lilII_2.iIIIl1("广告跳过");
                    finishSplash(true);
                }
            });
        }

        // Clears the flags from the previous round so stale values don't steer onPause, onResume
        // or onAdDismiss.
        adClicked = false;
        paused = false;
        adShown = false;
        adReady = false;
        loadStartTime = Iil1I1Il_2.I1lilII();
        String adUnitId = "YOUR_SPLASH_AD_UNIT_ID";
        splashAdManager.loadAd(adUnitId, R.dimen.dp_117);
    }

    final void finishSplash(boolean tryCountDown) {
        // Stops the countdown before closing, so its finish callback does not call back into this
        // page.
        countDownTimer.cancel();
        finish();
    }

    private void onSkipClicked(View view) {
        countDownTimer.cancel();
        finish();
    }

    //经切面拦截后执行，实际逻辑在 initSplashAd 中
    @TrackedClick(5000)
    private void iliiIliI() {
        try {
            // Builds the join point for this execution from the static descriptor.
            JoinPoint joinPoint = Factory.makeJP(doubleSplashStaticPart, this, this);
            AopInterceptor interceptor = AopInterceptor.aspectOf();
            // The order is activity first, then join point, which is how
            // HotSplashActivityInvoker.run unpacks it.
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new HotSplashActivityInvoker(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = doubleSplashAnnotation;
            // The reflective lookup happens once; later calls reuse the cached annotation.
            if (annotation == null) {
                annotation = HotSplashActivity.class.getDeclaredMethod("iliiIliI")
                        .getAnnotation(TrackedClick.class);
                doubleSplashAnnotation = annotation;
            }
            // initSplashAd runs only if this around advice proceeds through the closure.
            interceptor.aroundTrackedClick(proceedingJoinPoint, (TrackedClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    static final void initSplashAd(HotSplashActivity activity, JoinPoint joinPoint) {
        // The same resets as loadSplashAd, applied for the second ad round.
        activity.adClicked = false;
        activity.paused = false;
        activity.adShown = false;
        activity.adReady = false;
        activity.loadStartTime = Iil1I1Il_2.I1lilII();
        String adUnitId = "YOUR_SPLASH_AD_UNIT_ID";
        // hotAdManager and its two listener objects are created once; later calls reuse them and
        // only load again.
        if (activity.hotAdManager == null) {
            activity.hotAdManager = new GMSplashADManager(activity);
            activity.hotAdManager.setLoadCallback(new SplashLoadCallback(activity));
            activity.hotAdManager.setAdListener(new SplashAdListener(activity));
        }
        activity.hotAdManager.loadAd(adUnitId, R.dimen.dp_117);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("HotSplashActivity.java", HotSplashActivity.class);
        // Records a method-execution descriptor for the showDoubleSplashAD signature, which
        // iliiIliI turns into a join point.
        doubleSplashStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showDoubleSplashAD", "com.elvivan.aipaint.entrance.activity.HotSplashActivity",
                        "", "", "", "void"), 228);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so nothing is checked at run time; the
        // declared return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
