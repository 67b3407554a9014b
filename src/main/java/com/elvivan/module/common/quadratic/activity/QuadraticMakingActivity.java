/*
 * Runs the wait screen while a quadratic image is being made. initView starts the presenter's
 * recommend-list load, hands mData to MakeQuadraticImageService, and starts a 20-second progress
 * bar together with a countdown label. The presenter answers through the RecommendContract.View
 * methods: onImagesLoaded fills the banner and the view pager with the same image URLs,
 * showMakeSuccessNotify completes the progress bar, and showRemakeNotify shows the failure popup.
 * When the progress bar reports that it has finished, navigateToResult opens the result page. The
 * close button and Back both lead to the main screen.
 */
package com.elvivan.module.common.quadratic.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.dylanc.tracker.Tracker;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.databinding.ActivityArtMakingBinding;
import com.elvivan.module.common.home.adapter.ArtMakingBannerAdapter;
import com.elvivan.module.common.home.adapter.ArtMakingViewPagerAdapter;
import com.elvivan.module.common.quadratic.presenter.RecommendPresenter;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.util.TimeFormatter;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.util.timer.CountDownListener;
import com.elvivan.module.common.util.timer.CountDownTimer;
import com.elvivan.module.common.widget.dialog.MakeFailedXpopup;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import contract.RecommendContract;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.charity.core.ImageLoader;
import me.charity.core.aop.TrackedClick;
import me.charity.core.extensions.DimensionKt;
import me.charity.core.extensions.ResourceExtensionsKt;
import app.navigation.NavigationKt;

/**
 * 纯二次元照片生成页面
 */
@Route(path = "/art/QuadraticMakingActivity")
@AndroidEntryPoint
public class QuadraticMakingActivity extends InjectableBaseActivity<ActivityArtMakingBinding, RecommendContract.View, RecommendPresenter> implements RecommendContract.View {

    /**
     * Package-private so the $$ARouter$$Autowired injector in the same package can assign it from
     * the "data" launch extra; it is passed unchanged to MakeQuadraticImageService.start.
     */
    @Autowired(name = "data")
    QuadraticListBean mData;
    private ArtMakingViewPagerAdapter viewPagerAdapter;
    /**
     * Holds at most one running countdown, because onMakingProgress cancels the previous timer
     * before storing a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created on the first failure and reused afterwards, so its retry listener is attached only
     * once.
     */
    private MakeFailedXpopup failedPopup;
    /**
     * Starts with an empty list; its data arrives in onImagesLoaded.
     */
    private ArtMakingBannerAdapter bannerAdapter;

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setOnClickListeners(binding.close);
        ImageLoader.with(this).loadResource(R.mipmap.making_ic_animation).into(binding.animationImage);

        // 设置 Banner 适配器
        bannerAdapter = new ArtMakingBannerAdapter(new ArrayList<>());
        binding.banner.setAdapter(bannerAdapter);

        // Despite the variable name, this is not a time: it is the dp_54 dimension converted from
        // pixels back to dp and passed as the first gallery-effect argument.
        int duration = DimensionKt.pxToDp(ResourceExtensionsKt.getDimension(this, me.charity.core.R.dimen.dp_54));
        binding.banner.setBannerGalleryEffect(duration, 12, 0.8f);

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            private int lastPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on every scroll callback, not only when a page is selected, so the pager
                // follows the banner while it moves.
                scrollToPage(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPagerAdapter = new ArtMakingViewPagerAdapter();
        binding.viewPager.setAdapter(viewPagerAdapter);
        // The result of this load comes back through onImagesLoaded.
        presenter.loadRecommendList();

        // The making job starts at the same moment as the progress and countdown animations, and
        // this page learns its outcome through showMakeSuccessNotify or showRemakeNotify.
        MakeQuadraticImageService.start(this, mData);

        binding.progressView.setProgress(0);

        // 20000 ms means the bar takes 20 seconds to run from 0 unless complete() is called
        // earlier.
        binding.progressView.setAnimDuration(20000);

        binding.progressView.setOnProgressFinish(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //跳转结果页面
                navigateToResult();
                // Returning null satisfies the Function0<Unit> signature when it is implemented
                // from Java.
                return null;
            }
        });
        binding.progressView.start();

        // For example, a non-VIP user with no free paint uses left sees a 10-second estimate; a
        // VIP user, or anyone with free uses, sees 30 seconds.
        int duration2 = (!UserPrefs.isVip() && !UserPrefs.hasTruePaintFreeNumber()) ? 10 : 30;
        onMakingProgress(duration2);
    }

    private void navigateToResult() {
        // Until quadraticBean is set, a finished progress bar leaves the user on this page.
        if (quadraticBean == null) {
            return;
        }
        QuadraticListBean bean = quadraticBean;
        //更改制作状态
        UserPrefs.setBackgroundTaskState(4);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        NavigationKt.navigateFromActivity(this, "/art/QuadraticResultActivity", bundle, true);
    }

    private void scrollToPage(int position) {
        binding.viewPager.setCurrentItem(position, false); // 设置当前页，无平滑动画
    }


    @Override
    public void onImagesLoaded(@Nullable List<QuadraticListBean> images) {
        // A null or empty list leaves the banner and the pager unchanged.
        if (images == null || images.size() == 0) {
            return;
        }
        ArrayList<String> list = new ArrayList<>();
        for (QuadraticListBean imageBean : images) {
            list.add(imageBean.image);
        }
        bannerAdapter.setDatas(list);
        viewPagerAdapter.setList(list);
        // Both views start on the last image; with three images that is position 2.
        scrollToPage(list.size() - 1);
    }

    @Override
    public void onMakingProgress(int secondDuration) {
        // A zero duration returns before the cancel step, so any countdown that is already running
        // keeps going.
        if (secondDuration == 0) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        I1lilII_2.iIIIl1("time:" + secondDuration);
        // The total is secondDuration × 1000 ms with one tick per 1000 ms; for example, 30 gives
        // 30000 ms and about 30 ticks.
        CountDownTimer newTime = new CountDownTimer(getLifecycle(), secondDuration * 1000, 1000);
        newTime.setCountDownListener(new CountDownListener() {
            @Override
            public void onTick(long millisFly) {
                CountDownListener.super.onTick(millisFly);
                I1lilII_2.iIIIl1("millisFly:" + millisFly);
                // Integer division truncates, so 1999 ms shows as 1 second and anything under 1000
                // ms counts as 0.
                long second = millisFly / 1000;
                // When the count reaches 0 while the background task state is still 1, a fresh
                // 30-second countdown replaces this one instead of showing zero; the label keeps
                // its last text until the new timer ticks.
                if (second == 0 && UserPrefs.getBackgroundTaskState() == 1) {
                    onMakingProgress(30);
                } else {
                    binding.timeText.setText("预计耗时" + TimeFormatter.format(second));
                }
            }
        });
        newTime.start();
        // Stored only after start() so that the next call to onMakingProgress can cancel this
        // exact timer.
        countDownTimer = newTime;
    }

    @Override
    public void showRemakeNotify() {
        //更改制作状态
        UserPrefs.setBackgroundTaskState(4);

        // When this returns early, the tracker event and the popup display below are skipped as
        // well.
        if (failedPopup != null && failedPopup.IIlIIi1Ii()) {
            return;
        }

        if (failedPopup == null) {
            failedPopup = new MakeFailedXpopup(QuadraticMakingActivity.this);
            failedPopup.setListener(new MakeFailedXpopup.FailedRetryListener() {
                @Override
                public void onRetry() {
                    // Retrying only closes this page.
                    finish();
                }
            });
        }
        // The message is refreshed on every failure, even when the popup object is reused.
        failedPopup.setmFailedMsg(message);
        Tracker.lil1l(this, "process_return_fail_show");
        new com.lxj.xpopup.lill1lI.lill1lI_2(QuadraticMakingActivity.this)
                .iiiIl111(false)
                .I1lilII(false)
                .lIiII1(failedPopup).ii1l();
    }

    @TrackedClick
    @Override
    public void onClick(@NonNull View view) {
        if (view.getId() == R.id.close) {
            //返回首页
            navigateToMain();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; like the close button, it goes to the main
        // screen.
        navigateToMain();
    }

    private void navigateToMain() {
        NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", null, false);
    }

    @Override
    public void showMakeSuccessNotify() {
        binding.progressView.complete();
    }

}
