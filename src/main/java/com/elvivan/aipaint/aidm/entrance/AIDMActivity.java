/*
 * Shows the AI animation entry screen and runs its two user flows through IntegralPayPresenter
 * callbacks. onCreate sets up the hot-animation grid and starts five loads, whose results come
 * back through the show* methods. showAnimationTopList keeps the style list that openVideoPicker
 * needs later. Tapping select_video asks the presenter to check for an animation in making, and
 * showPaintingAnimation opens the picker only when the status is neither 0 nor -2. Tapping the
 * points text loads prices, showIntegralPrices offers them in a dialog that starts a WeChat or
 * Alipay purchase, and onPaySuccess then reloads the user's points.
 */
package com.elvivan.aipaint.aidm.entrance;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.aipaint.R;
import com.elvivan.aipaint.databinding.ActivityAidmBinding;
import com.elvivan.module.common.bean.AIDMArtBean;
import com.elvivan.module.common.bean.AIDMConfigBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.PictureSelectorUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter;
import com.elvivan.module.common.video.presenter.IntegralPayPresenter;
import com.hjq.toast.lii1_2;

import org.aspectj.lang.JoinPoint;

import java.util.List;

import app.navigation.NavigationKt;
import contract.PaymentContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.TrackedClick;
import me.charity.core.extensions.GlideImageViewKt;

/**
 * AI 动画入口：顶图、热门动画、点数；选择视频（没有正在制作的动画时）后带第一个动画风格进入剪辑页，
 * 剪辑页提交任务后打开制作页。
 */
@Route(path = "/aidm/AIDMActivity")
@AndroidEntryPoint
public class AIDMActivity extends Hilt_AIDMActivity<ActivityAidmBinding, PaymentContract.PaymentView, IntegralPayPresenter>
        implements PaymentContract.PaymentView {

    /**
     * Set by AIDMActivityMembersInjector; not private so the injector can write it.
     */
    AIDMHotArtAdapter mAIDMHotArtAdapter;

    /**
     * 动画风格, from animation_top_list; the first goes to the clip screen.
     */
    private List<AidmStyleBean> styles;

    @Override
    public boolean isBindingContentView() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Two columns, filled top to bottom with items of uneven height.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(mAIDMHotArtAdapter);
        setOnClickListeners(binding.back, binding.tvIntegral, binding.selectVideo);
        // Each load answers through its own show* callback, and the callbacks do not depend on one
        // another; openVideoPicker copes with styles that have not arrived yet.
        presenter.loadCartoonTopImage();
        presenter.loadCartoonList();
        presenter.loadAnimationTopList();
        presenter.loadFreeNumber();
        presenter.loadUserInfo();
    }

    @TrackedClick
    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_integral) {
            // This only loads the prices; the choice dialog appears later, in showIntegralPrices.
            presenter.loadIntegralPrices();
        } else if (id == R.id.select_video) {
            // 有动画在制作中时不能再选视频
            presenter.checkPaintingAnimation(0);
        }
    }

    /**
     * The body of the video pick, as AidmActivityClosure runs it.
     */
    static void aroundBody(AIDMActivity activity, JoinPoint joinPoint) {
        // Goes straight to openVideoPicker, without the painting-animation check that onClick
        // makes.
        activity.openVideoPicker();
    }

    /**
     * 选择视频, then the clip screen with the first animation style.
     */
    private void openVideoPicker() {
        // Styles may still be loading or may have come back null. Rather than pick a video with no
        // style, this passes a wait message to lii1_2.IIliIl1I and requests the list again.
        if (styles == null || styles.isEmpty()) {
            lii1_2.IIliIl1I("动画风格加载中，请稍后再试");
            presenter.loadAnimationTopList();
            return;
        }
        // Taken into a local before the picker opens, so a later change to styles does not affect
        // this pick.
        AidmStyleBean style = styles.get(0);
        PictureSelectorUtil.startSelectVideoForNew(this, (videoPath, videoDuration, videoWidth, videoHeight) -> {
            Bundle bundle = new Bundle();
            bundle.putString("videoPath", videoPath);
            // The max seconds from UserPrefs times 1,000,000, so 15 gives 15000000. The L suffix
            // makes the product a long, so a large second count cannot overflow int.
            bundle.putLong("videoLimit", UserPrefs.getMaxSecond() * 1_000_000L);
            // startTrim 0 and videoType 0 are the same for every pick made from this screen.
            bundle.putLong("startTrim", 0L);
            bundle.putInt("videoType", 0);
            bundle.putSerializable("style_bean", style);
            NavigationKt.navigateFromActivity(AIDMActivity.this, "/videoclip/VideoClipActivity", bundle, false);
        });
    }

    @Override
    public void showAnimationTopList(List<AidmStyleBean> styles) {
        // A null result keeps the earlier list, so a failed reload does not wipe styles already
        // held.
        if (styles != null) {
            this.styles = styles;
        }
    }

    @Override
    public void showFreeNumber(FreeNumberBean freeNumber) {
        // The points text is not changed here; the free number is only saved to UserPrefs.
        UserPrefs.saveFreeNumber(freeNumber);
    }

    /**
     * 点数充值: one price per row; the chosen one is paid by WeChat or Alipay.
     */
    @Override
    public void showIntegralPrices(List<IntegralPriceBean> prices) {
        if (prices == null || prices.isEmpty()) {
            lii1_2.IIliIl1I("暂无可购买的点数");
            return;
        }
        // Each row is the amount followed by 元, so an amount of 6 shows as 6元.
        String[] items = new String[prices.size()];
        for (int i = 0; i < prices.size(); i++) {
            items[i] = prices.get(i).amount + "元";
        }
        // A one-element array lets the lambdas record the choice. It starts at 0, matching the row
        // checked when the dialog opens, so paying without tapping a row buys the first price.
        int[] selected = {0};
        new AlertDialog.Builder(this)
                .setTitle("购买点数")
                .setSingleChoiceItems(items, 0, (dialog, which) -> selected[0] = which)
                .setPositiveButton("微信支付", (dialog, which) ->
                        presenter.buyIntegralWithWechat(prices.get(selected[0]).id, prices.get(selected[0]).amount))
                .setNegativeButton("支付宝", (dialog, which) ->
                        presenter.buyIntegralWithAlipay(prices.get(selected[0]).id, prices.get(selected[0]).amount))
                .show();
    }

    /**
     * 0: an animation is being made; -2: the check failed; otherwise the video can be picked.
     */
    @Override
    public void showPaintingAnimation(int status) {
        // Any status other than 0 and -2, such as 1, counts as free to pick a video.
        if (status == 0) {
            lii1_2.IIliIl1I("当前有动画正在制作中，请稍后再试");
        } else if (status == -2) {
            lii1_2.IIliIl1I("网络异常，请稍后再试");
        } else {
            openVideoPicker();
        }
    }

    @Override
    public void showCartoonList(List<AIDMArtBean> list) {
        mAIDMHotArtAdapter.setList(list);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
        // Null user info leaves the old points text in place; otherwise an integral of 120 shows
        // as 120点.
        if (userInfo != null) {
            binding.tvIntegral.setText(userInfo.integral + "点");
        }
    }

    @Override
    public void showCartoonTopImage(AIDMConfigBean config) {
        // A null config still calls loadImage, passing a null image rather than skipping the call.
        GlideImageViewKt.loadImage(binding.topImage, config == null ? null : config.image);
    }

    @Override
    public void onPaySuccess() {
        lii1_2.IIliIl1I("购买成功");
        // Reloads user info so that showUserInfo puts the newly bought points into tvIntegral.
        presenter.loadUserInfo();
    }
}
