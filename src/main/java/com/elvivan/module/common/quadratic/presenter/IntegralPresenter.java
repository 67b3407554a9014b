/*
 * Loads common info, an integral price list and member data, places WeChat Pay or Alipay orders
 * and hands their payloads to PayLauncher, and unlocks images by position. Each request is bound
 * to the view's lifecycle owner through RxLife.lill11 and reports back through a private handler,
 * and every showLoading here is paired with a hideLoading on both the success and error paths.
 * Failures of the list and common-info requests reach the view as null, while payment problems go
 * through onPayFailed.
 */
package com.elvivan.module.common.quadratic.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.li11il1I11_2;
import com.google.gson.Gson;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import contract.MakingHeaderImageContract;

import java.util.List;

import javax.inject.Inject;

import me.charity.alipay.pay.AlipayPay;
import me.charity.alipay.pay.AlipayRequest;

import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import callback.PayCallback;

import sdk.launcher.PayLauncher;

import rxhttp.wrapper.param.RxHttp;

import app.pay.wechat.WechatPayHandler;
import app.pay.wechat.WechatPayRequest;

public class IntegralPresenter extends BasePresenter<MakingHeaderImageContract.MakingHeaderImageView> implements MakingHeaderImageContract.Presenter {


    @Inject
    public IntegralPresenter() {
    }


    @Override
    public void loadCommonInfo() {
        // No loading indicator is shown for this request, and a failure reaches the view as a null
        // bean rather than an error message.
        RxHttp.ll1i("/index/Painting/get_common_info")
                .IlliIllI1(FreeNumberBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> onCommonInfoLoaded(bean), e -> onCommonInfoError(e));
    }

    @Override
    public void loadIntegralList() {
        getView().showLoading("");
        // This call's result arrives as a List, which onIntegralListLoaded passes through
        // unchanged; the view gets null instead when the request fails.
        RxHttp.ii11lI1l("/index/integral/getList")
                .iiilili(IntegralPriceBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> onIntegralListLoaded(bean), e -> onIntegralListError(e));
    }

    @Override
    public void wechatPay(int goodsId, String price) {
        getView().showLoading("支付中");
        // Loading is hidden as soon as the order reply arrives and before the WeChat Pay step
        // starts, so the pay callbacks never have to hide it.
        RxHttp.ll1i("/index/order/wxpay_integral")
                .Ilil1IIil("goodsId", goodsId).Ilil1IIil("price", price)
                .IlliIllI1(WechatOrderInfoBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> onWechatOrderLoaded(bean), e -> onWechatOrderError(e));
    }

    @Override
    public void alipay(int goodsId, String price) {
        getView().showLoading("支付中");
        // Mirrors wechatPay but expects an Alipay order string in the reply; a failed order
        // request reaches the view through onPayFailed with the error text.
        RxHttp.ll1i("/index/order/integral_alipay")
                .Ilil1IIil("goodsId", goodsId).Ilil1IIil("price", price)
                .IlliIllI1(AlipayOrderInfoBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> onAlipayOrderLoaded(bean), e -> onAlipayOrderError(e));
    }

    @Override
    public void unlockImage(int position, String uniqid) {
        getView().showLoading("");
        // The position is sent with uniqid and also passed to onUnlockResponse, which returns it
        // to the view unchanged.
        RxHttp.ll1i("/index/Paintingtemplate/unlock_image")
                .Ilil1IIil("uniqid", uniqid)
                .Ilil1IIil("position", position)
                .IIlIIi1Ii()
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(s -> onUnlockResponse(position, s), e -> onUnlockError(e));
    }

    @Override
    public void loadMemberSpecial() {
        // A failure is ignored: onMemberSpecialResult is called on success only.
        RxHttp
                .ii11lI1l("/index/member/getMemberSpecial")
                .IlliIllI1(UserInfoBean.class)
                .to(RxLife.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> onMemberInfoLoaded(bean), throwable -> { });
    }

    private void onCommonInfoLoaded(FreeNumberBean bean) throws Throwable {
        getView().onFreeNumberLoaded(bean);
    }

    private void onCommonInfoError(Throwable e) throws Throwable {
        getView().onFreeNumberLoaded(null);
    }

    private void onMemberInfoLoaded(UserInfoBean body) throws Throwable {
        getView().onUserInfoLoaded(body);
    }

    private void onIntegralListLoaded(List list) throws Throwable {
        getView().hideLoading();
        getView().onIntegralPriceLoaded(list);
    }

    private void onIntegralListError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().onIntegralPriceLoaded(null);
    }

    private void onUnlockError(Throwable e) throws Throwable {
        getView().hideLoading();
        lii1_2.IIliIl1I(ThrowableExtKt.getErrorMsg(e));
    }

    /**
     * The view's onUnlockResult is reached only on success and always with true; a rejected unlock
     * is shown only as the server message through lii1_2.IIliIl1I.
     */
    private void onUnlockResponse(int position, String sb) throws Throwable {
        getView().hideLoading();
        BaseBean baseBean = new Gson().fromJson(sb, BaseBean.class);
        if (!baseBean.isSuccess()) {
            lii1_2.IIliIl1I(baseBean.getMessage());
            return;
        }
        getView().onUnlockResult(position, true);
    }

    private void onAlipayOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().onPayFailed(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void onAlipayOrderLoaded(AlipayOrderInfoBean bean) throws Throwable {
        getView().hideLoading();
        startAlipayPay(bean.getAlipay());
    }

    private void onWechatOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().onPayFailed(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void onWechatOrderLoaded(WechatOrderInfoBean bean) throws Throwable {
        getView().hideLoading();
        startWechatPay(bean.getWxpay());
    }

    /**
     * A null wxpay ends the flow with a fixed failure message; otherwise seven fields go to
     * WechatPayRequest in the constructor's order of sign, timestamp, partner id, package, app id,
     * nonce string and prepay id, so reordering them here would pass values to the wrong
     * parameters.
     */
    private void startWechatPay(WechatPayBean wxpay) {
        if (wxpay == null) {
            getView().onPayFailed("订单信息异常，请稍后再试");
            return;
        }
        WechatPayRequest wechatPayRequest = new WechatPayRequest(
                wxpay.getSign(),
                wxpay.getTimestamp(),
                wxpay.getPartnerid(),
                wxpay.getWxPackage(),
                wxpay.getAppid(),
                wxpay.getNoncestr(),
                wxpay.getPrepayid()
        );
        PayLauncher.pay(WechatPayHandler.INSTANCE,
                li11il1I11_2.iIII(),
                wechatPayRequest,
                new PayCallback() {
                    @Override
                    public void onSuccess() {
                        getView().onPaySuccess();
                    }

                    // Cancelling makes no call to the view; loading was already hidden by
                    // onWechatOrderLoaded, so nothing is left on screen.
                    @Override
                    public void onCancel() {
                    }

                    // A null or empty msg, for example "" with length 0, is replaced by a fixed
                    // default text before reaching onPayFailed.
                    @Override
                    public void onFailed(int code, @Nullable String msg) {
                        getView().onPayFailed(msg == null || msg.length() <= 0 ? "支付失败" : msg);
                    }
                }
        );
    }

    private void startAlipayPay(String info) {
        // TextUtils.isEmpty covers both a null and an empty order string, and both end with the
        // same fixed failure message as a missing WeChat payload.
        if (TextUtils.isEmpty(info)) {
            getView().onPayFailed("订单信息异常，请稍后再试");
            return;
        }
        PayLauncher.pay(new AlipayPay(),
                li11il1I11_2.iIII(),
                new AlipayRequest(info),
                new PayCallback() {
                    @Override
                    public void onSuccess() {
                        getView().onPaySuccess();
                    }

                    @Override
                    public void onCancel() {
                    }

                    // Same rule as the WeChat callback: the failure text falls back to the default
                    // when msg is null or empty, and a cancel is ignored.
                    @Override
                    public void onFailed(int code, @Nullable String msg) {
                        getView().onPayFailed(msg == null || msg.length() <= 0 ? "支付失败" : msg);
                    }
                }
        );
    }
}
