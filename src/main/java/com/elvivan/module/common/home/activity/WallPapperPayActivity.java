/*
 * onCreate loads the "imageUrl" extra and the stored offer image when each is non-empty. It then
 * parses the stored pay-ways JSON to decide which pay buttons to show. A pay tap reads the stored
 * goods id and passes it to LoginPayPresenter's WeChat or Alipay method. The presenter reports
 * back through onPaySuccess, which ends the page with RESULT_OK. The login callbacks of the shared
 * LoginPayView contract have empty bodies.
 */
package com.elvivan.module.common.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.databinding.ActivityWallPapperPayBinding;
import com.elvivan.module.common.mine.presenter.LoginPayPresenter;
import com.elvivan.module.common.util.UserPrefs;

import java.util.List;

import contract.LoginPayContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.extensions.GlideImageViewKt;

/**
 * 壁纸套餐会员页：预览要设为壁纸的图片（extra "imageUrl"），用等级信息里的会员商品
 * （UserPrefs.user_level_goods_id / user_level_pay_ways / user_level_image）开通，支付成功后返回
 */
@Route(path = "/art/WallPapperPayActivity")
@AndroidEntryPoint
public class WallPapperPayActivity extends Hilt_WallPapperPayActivity<ActivityWallPapperPayBinding, LoginPayContract.LoginPayView, LoginPayPresenter> implements LoginPayContract.LoginPayView {

    /**
     * These must equal the strings in the stored pay-ways list exactly, because visibility is
     * decided with List.contains.
     */
    private static final String PAY_WAY_WECHAT = "wechat";
    private static final String PAY_WAY_ALIPAY = "alipay";

    @Override
    protected boolean isBindingContentView() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String imageUrl = getIntent().getStringExtra("imageUrl");
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideImageViewKt.loadImage(getBinding().ivWallpaper, imageUrl);
        }
        if (!TextUtils.isEmpty(UserPrefs.getUser_level_image())) {
            GlideImageViewKt.loadImage(getBinding().ivOffer, UserPrefs.getUser_level_image());
        }
        // 只显示该商品支持的支付方式；没有配置时两种都显示
        List<String> payWays = TextUtils.isEmpty(UserPrefs.getUser_level_pay_ways()) ? null
                : GsonUtils.fromJson(UserPrefs.getUser_level_pay_ways(), new TypeToken<List<String>>() {}.getType());
        // Example: a stored value of ["alipay"] hides the WeChat button and shows Alipay; an empty
        // pref gives null and both buttons stay visible.
        getBinding().tvWechatPay.setVisibility(payWays == null || payWays.contains(PAY_WAY_WECHAT) ? View.VISIBLE : View.GONE);
        getBinding().tvAlipay.setVisibility(payWays == null || payWays.contains(PAY_WAY_ALIPAY) ? View.VISIBLE : View.GONE);
        setOnClickListeners(getBinding().tvWechatPay, getBinding().tvAlipay, getBinding().ivClose);
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().ivClose) {
            finish();
            return;
        }
        // Read at tap time, not in onCreate, so the goods id currently stored is the one used.
        long goodsId = UserPrefs.getUser_level_goods_id();
        // A goods id of zero or below is refused: lii1_2.IIliIl1I is called with a message and
        // neither presenter method runs.
        if (goodsId <= 0) {
            lii1_2.IIliIl1I("套餐信息异常，请稍后再试");
            return;
        }
        if (view == getBinding().tvWechatPay) {
            getPresenter().payWechat(goodsId);
        } else if (view == getBinding().tvAlipay) {
            getPresenter().payAlipay(goodsId);
        }
    }

    @Override
    public void onPaySuccess() {
        hideLoading();
        lii1_2.IIliIl1I("开通成功，现在可以设置壁纸了");
        // RESULT_OK is set before finish so the caller can tell a purchase went through; closing
        // with ivClose leaves the default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    // 本页只用支付，不发起登录；以下登录回调不会到达
    @Override
    public void onSmsSent() {
    }

    @Override
    public void onLoginSucceeded() {
    }

    @Override
    public void onOneClickLoginFailed() {
    }

    @Override
    public void onSwitchConfigReady() {
    }
}
