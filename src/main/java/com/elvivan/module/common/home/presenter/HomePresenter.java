/*
 * Home screen presenter that sends HTTP requests through RxHttp, receives the results on the main
 * thread bound to the view's lifecycle, and passes each outcome to a matching view callback,
 * mostly with null or false when a request fails. It also creates Alipay and WeChat orders on the
 * server and starts payment from the returned data. It builds a share poster by loading three
 * images one after another, then drawing a gradient, a QR code and a watermark onto a copy of the
 * main image. Where a request shows a loading indicator, both its success and error handlers hide
 * it.
 */
package com.elvivan.module.common.home.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.bean.AlipayOrderInfoBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.WechatOrderInfoBean;
import com.elvivan.module.common.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import callback.PayCallback;

import app.avatar.HomeContract;
import inject.ConstructorInject;
import app.pay.wechat.WechatPayHandler;
import app.pay.wechat.WechatPayRequest;

import sdk.launcher.PayLauncher;

import me.charity.alipay.pay.AlipayPay;
import me.charity.alipay.pay.AlipayRequest;
import me.charity.core.ImageLoader;
import me.charity.core.R;
import me.charity.core.base.mvp.BaseBean;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.RxHttp;

/**
 * <pre>
 *     desc   : 首页业务实现类
 * </pre>
 */
public class HomePresenter
        extends BasePresenter<HomeContract.HomeView>
        implements HomeContract.HomePresenter {

    /**
     * Sent as the limit form field by the three paged requests. It is static and not final, so
     * changing it affects every instance.
     */
    private static int pageSize = 10;

    @ConstructorInject
    public HomePresenter() {
    }

    @Override
    public void loadHomeBanners() {
        getView().showLoading("");

        // The view gets showQrWater in both outcomes, with null on failure, so it must cope with a
        // missing result.
        RxHttp.get("/index/painting/get_common_info")
                .asClass(QrAndWaterBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onCommonInfoLoaded, this::onQrWaterError);
    }

    private void onCommonInfoLoaded(QrAndWaterBean result) throws Throwable {
        getView().hideLoading();

        getView().showQrWater(result);
    }

    private void onQrWaterError(Throwable throwable) throws Throwable {
        getView().hideLoading();

        getView().showQrWater(null);
    }

    @Override
    public void loadNext() {
        // Errors are swallowed by an empty handler, so after a failed request the view simply
        // never receives showUserInfo.
        RxHttp.get("/index/member/getMemberSpecial")
                .asClass(UserInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onMemberInfoLoaded, throwable -> { });
    }

    private void onMemberInfoLoaded(UserInfoBean result) throws Throwable {
        getView().showUserInfo(result);
    }

    @Override
    public void loadPagePaged(int id, int type, int is_top, int order, int weigh) {
        // No loading indicator is shown here, yet both handlers call hideLoading. The order
        // argument goes out as the state field, and limit is always pageSize.
        RxHttp.postForm("/index/painting_new/previewPageNew")
                .add("id", id)
                .add("type", type)
                .add("is_top", is_top)
                .add("state", order)
                .add("limit", pageSize)
                .add("weigh", weigh)
                .asPagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onPreviewLoaded, this::onPreviewError);
    }

    private void onPreviewLoaded(BasePagingBean result) throws Throwable {
        getView().hideLoading();

        getView().showPagingFirst(result);
    }

    private void onPreviewError(Throwable throwable) throws Throwable {
        getView().hideLoading();

        // A failed first-page request reaches the view as null rather than as an empty page.
        getView().showPagingFirst(null);
    }

    @Override
    public void loadLikeState(long id, int order) {
        // Sends the same limit, state and id fields as the first-page query but without type,
        // is_top and weigh, and leaves the loading indicator alone. Results go to showPagingNext,
        // or null on error.
        RxHttp.postForm("/index/paintinguser/videoPreviewPageNew")
                .add("limit", pageSize)
                .add("state", order)
                .add("id", id)
                .asPagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onVideoPreviewLoaded, this::onVideoPreviewError);
    }

    private void onVideoPreviewLoaded(BasePagingBean result) throws Throwable {
        getView().showPagingNext(result);
    }

    private void onVideoPreviewError(Throwable throwable) throws Throwable {
        getView().showPagingNext(null);
    }

    /**
     * Same request shape as loadLikeState against the unlock endpoint. Results go to
     * showPagingLast, null on failure.
     */
    @Override
    public void loadCollectState(long id, int order) {
        RxHttp.postForm("/index/PaintingUser/unclockvideoPreviewPageNew")
                .add("limit", pageSize)
                .add("state", order)
                .add("id", id)
                .asPagingBean(HomeRecycleViewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onUnlockPreviewLoaded, this::onUnlockPreviewError);
    }

    private void onUnlockPreviewLoaded(BasePagingBean result) throws Throwable {
        getView().showPagingLast(result);
    }

    private void onUnlockPreviewError(Throwable throwable) throws Throwable {
        getView().showPagingLast(null);
    }

    @Override
    public void loadDetail(long painting_id) {
        getView().showLoading("");

        // The body is read as raw text and parsed by hand in onUnlockResult, so that its success
        // flag and message can be checked.
        RxHttp.postForm("/index/integral/unclockPaintingNew")
                .add("painting_id", painting_id)
                .asString()
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onUnlockResult, this::onUnlockStatusError);
    }

    private void onUnlockResult(String result) throws Throwable {
        getView().hideLoading();

        BaseBean bean = new Gson().fromJson(result, BaseBean.class);
        // A successful unlock calls showFlag(true). A rejected unlock only toasts the server
        // message and does not call showFlag; only a failed request reports showFlag(false).
        if (bean.isSuccess()) {
            getView().showFlag(true);
        }
        else {
            ToastUtils.show(bean.getMessage());
        }
    }

    private void onUnlockStatusError(Throwable throwable) throws Throwable {
        getView().hideLoading();

        getView().showFlag(false);
    }

    @Override
    public void loadFollowState(long id, int position) {
        // position is carried through both lambdas so the view can update just that list item. The
        // body is parsed as a Boolean, and any error is reported as false for the same position.
        RxHttp.postForm("/index/painting/search_painting_status")
                .add("painting_id", id)
                .add("search_type", "painting_id")
                .asClass(Boolean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(result -> onPaintingStatus(position, result), throwable -> onPaintingStatusError(position, throwable));
    }

    private void onPaintingStatus(int position, Boolean result) throws Throwable {
        getView().showStateChange(position, result);
    }
    private void onPaintingStatusError(int position, Throwable throwable) throws Throwable {
        getView().showStateChange(position, false);
    }

    @Override
    public void loadRecommend() {
        getView().showLoading("");

        // Loads the point price list. On failure the view gets showIntegralPrices(null) after
        // loading is hidden.
        RxHttp.get("/index/integral/getList").asList(IntegralPriceBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onIntegralLoaded, this::onIntegralError);
    }

    private void onIntegralLoaded(java.util.List<IntegralPriceBean> result) throws Throwable {
        getView().hideLoading();

        getView().showIntegralPrices(result);
    }

    private void onIntegralError(Throwable throwable) throws Throwable {
        getView().hideLoading();

        getView().showIntegralPrices(null);
    }

    @Override
    public void loadByTypeName(int goodsId, String price) {
        getView().showLoading("支付中");

        // Asks the server to create an Alipay order for the given goods and price, sending the
        // price string unchanged. Request errors are turned into a readable message by
        // ThrowableExtKt.getErrorMsg.
        RxHttp.postForm("/index/order/integral_alipay")
                .add("goodsId", goodsId)
                .add("price", price)
                .asClass(AlipayOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onAlipayOrderLoaded, this::onAlipayOrderError);
    }

    private void onAlipayOrderLoaded(AlipayOrderInfoBean result) throws Throwable {
        getView().hideLoading();

        startAlipay(result.getAlipay());
    }

    private void onAlipayOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();

        getView().showError(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void startAlipay(String alipay) {
        // An empty or null order string stops here with a generic order-error message, so
        // PayLauncher is never called without an order.
        if (TextUtils.isEmpty(alipay)) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }

        // Success shows the view's empty state. Failure shows the SDK message, or a fallback text
        // when that message is null or empty. Cancel does nothing.
        PayCallback callback = new PayCallback() {
            @Override
            public void onSuccess() {
                getView().showEmptyState();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMessage) {
                getView().showError(errorMessage != null && errorMessage.length() > 0 ? errorMessage : "支付失败");
            }

            @Override
            public void onCancel() {
            }
        };
        // Payment is launched from the top activity that ActivityUtils reports, not from the
        // view's context, and a new AlipayPay is created for each payment.
        PayLauncher.pay(new AlipayPay(), ActivityUtils.getTopActivity(), new AlipayRequest(alipay), callback);
    }

    @Override
    public void loadByName(int goodsId, String price) {
        getView().showLoading("支付中");

        // Uses the same goodsId and price form as the Alipay order, against the WeChat endpoint.
        // The order's wxpay object is handed to startWechatPay.
        RxHttp.postForm("/index/order/wxpay_integral")
                .add("goodsId", goodsId)
                .add("price", price)
                .asClass(WechatOrderInfoBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onWechatOrderLoaded, this::onWechatOrderError);
    }

    private void onWechatOrderLoaded(WechatOrderInfoBean result) throws Throwable {
        getView().hideLoading();

        startWechatPay(result.getWxpay());
    }

    private void onWechatOrderError(Throwable throwable) throws Throwable {
        getView().hideLoading();

        getView().showError(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void startWechatPay(WechatPayBean wxPay) {
        // A missing wxpay object stops here with the same generic order-error message used on the
        // Alipay path.
        if (wxPay == null) {
            getView().showError("订单信息异常，请稍后再试");
            return;
        }

        // Copies the server's signed prepay fields into the request. The arguments are positional,
        // so their order must match the WechatPayRequest constructor.
        WechatPayRequest request = new WechatPayRequest(
                wxPay.getSign(),
                wxPay.getTimestamp(),
                wxPay.getPartnerid(),
                wxPay.getWxPackage(),
                wxPay.getAppid(),
                wxPay.getNoncestr(),
                wxPay.getPrepayid()
        );

        PayCallback callback = new PayCallback() {
            @Override
            public void onSuccess() {
                getView().showEmptyState();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMessage) {
                getView().showError(errorMessage != null && errorMessage.length() > 0 ? errorMessage : "支付失败");
            }

            @Override
            public void onCancel() {
            }
        };
        // Uses the shared WechatPayHandler instance. The callback behaves exactly like the Alipay
        // one.
        PayLauncher.pay(WechatPayHandler.INSTANCE, ActivityUtils.getTopActivity(),
                request, callback);
    }

    @Override
    public void loadShareInfo(String imageUrl, String qrcodeUrl, String waterUrl) {
        // All three URLs are needed because the poster always draws the QR code and the watermark.
        // If any one is empty, a toast is shown and the method returns before the loading
        // indicator appears.
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(qrcodeUrl) || TextUtils.isEmpty(waterUrl)) {
            ToastUtils.show("数据异常，请稍后再试");
            return;
        }

        getView().showLoading("");
        // Images load in a chain: watermark first, then QR code, then the main image, with each
        // success passing the bitmaps loaded so far to the next step. Any failure hides loading
        // and sends showBitmap(null), and onLoadCleared does nothing.
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(waterUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loadQrCodeAndCompose(imageUrl, qrcodeUrl, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();

                        getView().showBitmap(null);
                    }
                });
    }

    /**
     * Second step of the chain: loads the QR code from qrcodeUrl and forwards it together with the
     * watermark bitmap already loaded.
     */
    private void loadQrCodeAndCompose(String imageUrl, String qrcodeUrl, Bitmap waterBitmap) {
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(qrcodeUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loadWatermarkAndCompose(imageUrl, resource, waterBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();

                        getView().showBitmap(null);
                    }
                });
    }

    /**
     * Final loading step: loads the main image from imageUrl, then draws the poster with the QR
     * code and watermark bitmaps.
     */
    private void loadWatermarkAndCompose(String imageUrl, Bitmap qrBitmap, Bitmap waterBitmap) {
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        drawPosterWithWatermark(resource, qrBitmap, waterBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();

                        getView().showBitmap(null);
                    }
                });
    }

    private void drawPosterWithWatermark(Bitmap resource, Bitmap qrBitmap, Bitmap waterBitmap) {
        // Drawing goes onto a mutable ARGB_8888 copy, because a Canvas needs a mutable bitmap and
        // the loaded one may not be mutable. This copy is what the view receives.
        Bitmap mbt = resource.copy(Bitmap.Config.ARGB_8888, true);
        int bwidth = mbt.getWidth();
        int bheight = mbt.getHeight();

        Canvas canvas = new Canvas(mbt);

        // QR code side length and its left and bottom margins, converted from dp to pixels for the
        // current density.
        int mWidth = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), R.dimen.dp_50);
        int mLeft = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), R.dimen.dp_22);
        int mTop = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), R.dimen.dp_24);

        Paint paint = new Paint();
        // Darkens a bottom band of height 2 × (mWidth + mTop), fading from transparent to mostly
        // opaque black. For example, with mWidth 150 px and mTop 72 px on a 1920 px tall image,
        // the band runs from y 1476 to 1920.
        LinearGradient shader = new LinearGradient(0f, bheight - (mWidth + mTop) * 2f, 0f, bheight,
                Color.parseColor("#00000000"), Color.parseColor("#c9000000"), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRect(new Rect(0, (int) (bheight - (mWidth + mTop) * 2), bwidth, bheight), paint);

        // 设置二维码的位置及尺寸
        Bitmap scaleMBT = Bitmap.createScaledBitmap(qrBitmap, mWidth, mWidth, false);

        // 绘图中的实际(x,y)坐标
        float x = mLeft;
        // The QR code is scaled to a square of side mWidth and placed mLeft from the left and mTop
        // above the bottom edge. With the numbers above, y = 1920 − 150 − 72 = 1698, inside the
        // dark band.
        float y = bheight - mWidth - mTop;
        canvas.drawBitmap(scaleMBT, x, y, null);

        // 设置水印
        int mWaterHeight = ResourceExtensionsKt.getDimensionPixelSize(getView().getContext(), R.dimen.dp_25);
        // The watermark width keeps the source aspect ratio at a fixed height. For example, a 300
        // × 100 source at a height of 75 px becomes 225 px wide.
        int mWaterWidth = (int) (mWaterHeight * 1.0f * waterBitmap.getWidth() / waterBitmap.getHeight());
        waterBitmap = Bitmap.createScaledBitmap(waterBitmap, mWaterWidth, mWaterHeight, false);
        // Placed in the bottom-right corner with the same margins as the QR code, so both images'
        // bottom edges sit mTop above the bottom of the poster.
        canvas.drawBitmap(waterBitmap, bwidth - mWaterWidth - mLeft, (bheight - mWaterHeight - mTop), null);

        getView().hideLoading();

        // Hides loading and hands the composed copy to the view, leaving the loaded bitmap itself
        // unchanged.
        getView().showBitmap(mbt);
    }
}
