/*
 * Presenter for the video clip screen: each public method builds one RxHttp request, passes the
 * view's lifecycle provider to RxLife.lill11 and hands the parsed bean or an error to a View
 * callback. The two list loaders retry after a delay and report null on error. submitPainting and
 * the member lookup report errors directly. The order and points-list calls wrap the request in a
 * loading dialog. A successful order response flows into startAlipay or startWechatPay, which
 * launch payment through PayLauncher and route the outcome back to the view.
 */
package com.elvivan.implement_module_norbezo.meis.videoclip.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import contract.VideoClipContract.Presenter;
import contract.VideoClipContract.View;

import inject.ConstructorInject;

import app.pay.wechat.WechatPayHandler;
import app.pay.wechat.WechatPayRequest;

import callback.PayCallback;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import me.charity.alipay.pay.AlipayPay;
import me.charity.alipay.pay.AlipayRequest;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.RxHttp;

import sdk.launcher.PayLauncher;

public class VideoClipPresenter extends BasePresenter<View> implements Presenter {

    @ConstructorInject
    public VideoClipPresenter() {
    }

    @Override
    public void loadAnimationList() {
        // Each failure is re-emitted after five seconds, which resubscribes and repeats the
        // request; retryWhen here sets no limit on attempts.
        RxHttp
                .ll1i("/index/painting_new/animation_top_list")
                .iiilili(AidmStyleBean.class)
                .retryWhen(observable -> observable.delay(5, TimeUnit.SECONDS))
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(data -> getView().onStyleListLoaded(data), throwable -> {
                    // A null list reports failure through the same callback used for success.
                    getView().onStyleListLoaded(null);
                });
    }

    @Override
    public void loadCreateModes(boolean isRefresh) {
        // Uses the same delayed retry as loadAnimationList; isRefresh passes through unchanged to
        // both the success and the failure callback.
        RxHttp
                .ll1i("/index/painting_new/animation_create_mode")
                .iiilili(AidmMakeParmBean.class)
                .retryWhen(objectObservable -> objectObservable.delay(5, TimeUnit.SECONDS))
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(data -> getView().onMakeParmListLoaded(data, isRefresh), throwable -> {
                    getView().onMakeParmListLoaded(null, isRefresh);
                });
    }

    @Override
    public void submitPainting(String imageArray, int templateId, int sex, int animationId) {
        // Sends the image array as one string together with the template, sex and animation ids;
        // the result, typed as String, goes to onTaskCreated.
        RxHttp
                .ll1i("/index/painting_new/animation_painting")
                .Ilil1IIil("image_array", imageArray)
                .Ilil1IIil("template_id", templateId)
                .Ilil1IIil("sex", sex)
                .Ilil1IIil("animation_id", animationId)
                .IlliIllI1(String.class)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(data -> getView().onTaskCreated(data), e -> {
                    // No retry here; both the error code and the message taken from the throwable
                    // go to the view.
                    getView().onRequestError(ThrowableExtKt.getErrorCode(e), ThrowableExtKt.getErrorMsg(e));
                });
    }

    @Override
    public void loadMemberSpecial() {
        // Uses a different RxHttp entry point from the other requests and sends no parameters.
        RxHttp
                .ii11lI1l("/index/member/getMemberSpecial")
                .IlliIllI1(UserInfoBean.class)
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(data -> getView().onUserInfoLoaded(data), e -> {
                    getView().showError(ThrowableExtKt.getErrorMsg(e));
                });
    }

    @Override
    public void createIntegralAlipayOrder(int goodsId, String price) {
        // The loading dialog opens in doOnSubscribe. doFinally sits after observeOn(mainThread),
        // so it closes the dialog on the main thread once the request succeeds, fails or is
        // disposed, pairing each show with one dismiss. price is sent as the caller's string,
        // without formatting.
        RxHttp
                .ll1i("/index/order/integral_alipay")
                .Ilil1IIil("goodsId", goodsId)
                .Ilil1IIil("price", price)
                .IlliIllI1(AlipayOrderInfoBean.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        getView().showLoading("支付中");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(data -> startAlipay(data.getAlipay()), e -> {
                    // On an order failure only the message is shown; startAlipay is not called.
                    getView().showError(ThrowableExtKt.getErrorMsg(e));
                });
    }

    @Override
    public void createIntegralWechatOrder(int goodsId, String price) {
        // Mirrors createIntegralAlipayOrder, but parses a WechatOrderInfoBean and hands its nested
        // pay object to startWechatPay.
        RxHttp
                .ll1i("/index/order/wxpay_integral")
                .Ilil1IIil("goodsId", goodsId)
                .Ilil1IIil("price", price)
                .IlliIllI1(WechatOrderInfoBean.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        getView().showLoading("支付中");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(data -> startWechatPay(data.getWxpay()), e -> {
                    getView().showError(ThrowableExtKt.getErrorMsg(e));
                });
    }

    @Override
    public void loadIntegralList() {
        // The loading dialog here has an empty message; on success the price list goes straight to
        // showIntegralPopup.
        RxHttp
                .ll1i("/index/integral/getList")
                .iiilili(IntegralPriceBean.class)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        getView().showLoading("");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().dismissLoading())
                .to(RxLife.lill11(getView().getLifecycleProvider()))
                .ii1ii11iI(data -> getView().showIntegralPopup(data), e -> {
                    getView().showError(ThrowableExtKt.getErrorMsg(e));
                });
    }

    /**
     * PayLauncher receives the handler, the object returned by li11il1I11_2.iIII(), the request
     * built from the server's order string, and a callback.
     */
    private void startAlipay(String alipay) {
        // TextUtils.isEmpty covers both null and empty, so either stops before PayLauncher and
        // shows an error instead.
        if (TextUtils.isEmpty(alipay)) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }
        PayLauncher
                .pay(
                        new AlipayPay(),
                        com.blankj.utilcode.util.li11il1I11_2.iIII(),
                        new AlipayRequest(alipay),
                        new PayCallback() {
                            @Override
                            public void onSuccess() {
                                getView().onPaySuccess();
                            }

                            @Override
                            public void onFailed(int errCode, @Nullable String errMsg) {
                                // errMsg may be null and is passed to showError as is; errCode is
                                // not used.
                                getView().showError(errMsg);
                            }

                            @Override
                            public void onCancel() {
                                // Cancelling only shows a toast; neither showError nor
                                // onPaySuccess is called.
                                ToastUtils.IIil("取消支付");
                            }
                        }
                );
    }

    /**
     * Copies the server's pay fields into a WechatPayRequest and launches it through the shared
     * WechatPayHandler.INSTANCE.
     */
    private void startWechatPay(WechatPayBean wechatPayBean) {
        // A null pay object from the order response shows an error and launches nothing.
        if (wechatPayBean == null) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }
        WechatPayRequest wechatPayRequest = new WechatPayRequest();
        // The field names differ between the two types: partnerid maps to PartnerId, wxPackage to
        // PackageValue, noncestr to NonceStr and prepayid to PrepayId; each value is copied
        // unchanged.
        wechatPayRequest.setSign(wechatPayBean.getSign());
        wechatPayRequest.setTimestamp(wechatPayBean.getTimestamp());
        wechatPayRequest.setPartnerId(wechatPayBean.getPartnerid());
        wechatPayRequest.setPackageValue(wechatPayBean.getWxPackage());
        wechatPayRequest.setAppId(wechatPayBean.getAppid());
        wechatPayRequest.setNonceStr(wechatPayBean.getNoncestr());
        wechatPayRequest.setPrepayId(wechatPayBean.getPrepayid());

        PayLauncher
                .pay(
                        WechatPayHandler.INSTANCE,
                        com.blankj.utilcode.util.li11il1I11_2.iIII(),
                        wechatPayRequest,
                        new PayCallback() {
                            // Outcome handling matches startAlipay: success notifies the view,
                            // failure shows errMsg and cancel only shows a toast.
                            @Override
                            public void onSuccess() {
                                getView().onPaySuccess();
                            }

                            @Override
                            public void onFailed(int errCode, @Nullable String errMsg) {
                                getView().showError(errMsg);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtils.IIil("取消支付");
                            }
                        }
                );
    }
}
