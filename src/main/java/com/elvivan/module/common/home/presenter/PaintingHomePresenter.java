/*
 * Drives a painting home screen: each public method sends one request to a fixed server path
 * through RxHttp and hands the parsed result, or null or an error message on failure, to a
 * matching view method. Every request passes the view's lifecycle owner to l1I1i1_2.lill11 before
 * subscribing, and a loading indicator shown before a request is hidden again whether it succeeds
 * or fails. requestQrAndWater instead chains three image loads through ImageLoader, first the
 * watermark, then the QR code, then the poster, and composePoster draws the first two onto a copy
 * of the poster. The presenter declares no fields of its own.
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

import mvp.contract.MvpView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserLevelInfo;
import com.elvivan.module.common.util.UserPrefs;
import com.rxjava.rxlife.l1I1i1_2;

import inject.ConstructorInject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.RxHttp;

public class PaintingHomePresenter extends BasePresenter<MvpView> implements MvpView.Presenter {

    @ConstructorInject
    public PaintingHomePresenter() {}

    @Override
    public void loadWaterfallTopList() {
        // The result arrives as a list of HomeRecycleViewBean; on failure the view gets null
        // rather than an error message, so showWaterfallTopList has to treat null as the failure
        // case.
        RxHttp.ll1i("/index/painting_new/waterfall_top_list")
                .iiilili(HomeRecycleViewBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::onWaterfallTopListLoaded, this::onWaterfallTopListError);
    }

    private void onWaterfallTopListLoaded(List<HomeRecycleViewBean> list) throws Throwable {
        getView().showWaterfallTopList(list);
    }

    private void onWaterfallTopListError(Throwable error) throws Throwable {
        getView().showWaterfallTopList(null);
    }

    @Override
    public void prepareMake() {
        // Fetches only the loop image list; a failure reaches showLoopImages as null, the same
        // convention as the top list.
        RxHttp.ll1i("/index/painting_new/loop_image_list")
                .iiilili(LoopImageBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::onLoopImagesLoaded, this::onLoopImageError);
    }

    private void onLoopImagesLoaded(List<LoopImageBean> list) throws Throwable {
        getView().showLoopImages(list);
    }

    private void onLoopImageError(Throwable throwable) throws Throwable {
        getView().showLoopImages(null);
    }

    @Override
    public void loadPage(int id, int state) {
        // The loading shown here is hidden by both onWaterfallPageLoaded and onViewSwitchError;
        // the success handler receives a BasePagingBean rather than the plain List the other
        // waterfall calls get.
        getView().showLoading("请稍后~");
        RxHttp.ll1i("/index/painting_new/waterfall_list_page_view_switch")
                .Ilil1IIil("id", id)
                .Ilil1IIil("state", state)
                .iIi1iil(HomeRecycleViewBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(basePagingBean -> onWaterfallPageLoaded(state, basePagingBean),
                        this::onViewSwitchError);
    }

    /**
     * state is captured by the lambda in loadPage and forwarded unchanged, so the
     * view gets back the same value that was sent as the request parameter.
     */
    private void onWaterfallPageLoaded(int state, BasePagingBean basePagingBean) throws Throwable {
        getView().hideLoading();
        getView().showWaterfallPage(basePagingBean, state);
    }

    /**
     * Unlike the list requests, a failure here reaches the view as the text from
     * ThrowableExtKt.getErrorMsg, not as null.
     */
    private void onViewSwitchError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showErrorMessage(ThrowableExtKt.getErrorMsg(throwable));
    }

    @Override
    public void checkFreeMake() {
        // Expects a single FreeNumberBean, not a list; on failure showFreeNumber receives null.
        RxHttp.ll1i("/index/Painting/get_common_info")
                .IlliIllI1(FreeNumberBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::onFreeNumberLoaded, this::onFreeNumberError);
    }

    private void onFreeNumberLoaded(FreeNumberBean bean) throws Throwable {
        getView().showFreeNumber(bean);
    }

    private void onFreeNumberError(Throwable error) throws Throwable {
        getView().showFreeNumber(null);
    }

    @Override
    public void loadDefaultTips() {
        // Only a success handler is passed, so unlike the other requests no code in this class
        // reacts to a failed tips request.
        RxHttp.ll1i("/index/painting_new/tips_list")
                .iiilili(MakeArtTipsBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .Ilii11ll(this::onTipsListLoaded);
    }

    private void onTipsListLoaded(List<MakeArtTipsBean> list) throws Throwable {
        getView().showTipsList(list);
    }

    @Override
    public void loadQrAndWater() {
        // Uses RxHttp.ii11lI1l rather than ll1i and a lowercase painting path, and the result is
        // read as QrAndWaterBean.
        getView().showLoading("");
        RxHttp.ii11lI1l("/index/painting/get_common_info")
                .IlliIllI1(QrAndWaterBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::onCommonInfoLoaded, this::onCommonInfoError);
    }

    /**
     * Both outcomes hide the loading shown in loadQrAndWater. On failure the view receives
     * null.
     */
    private void onCommonInfoLoaded(QrAndWaterBean bean) throws Throwable {
        getView().hideLoading();
        getView().showQrAndWaterInfo(bean);
    }

    private void onCommonInfoError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showQrAndWaterInfo(null);
    }

    @Override
    public void requestQrAndWater(String poster_url, String qrcode_url, String water_url) {
        // All three URLs are required before anything starts: if any is null or empty, a fixed
        // message goes to lii1_2.IIliIl1I and neither the loading indicator nor any image load
        // begins.
        if (TextUtils.isEmpty(poster_url) || TextUtils.isEmpty(qrcode_url) || TextUtils.isEmpty(water_url)) {
            lii1_2.IIliIl1I("数据异常，请稍后再试");
            return;
        }
        // From here the loading stays up across three image loads run one after another; each
        // stage's failure hides it and calls showPoster(null), and on success only composePoster
        // hides it.
        getView().showLoading("");
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(water_url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();
                        getView().showPoster(null);
                    }

                    // The watermark bitmap is passed forward as an argument because each stage's
                    // target only receives its own resource.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loadQrCodeAndCompose(poster_url, qrcode_url, resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * Second stage: loads the QR code and on success passes it, together with the watermark
     * already loaded, to the poster stage; note the argument order becomes poster URL, QR bitmap,
     * watermark bitmap.
     */
    private void loadQrCodeAndCompose(String posterUrl, String qrcodeUrl, Bitmap waterBitmap) {
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(qrcodeUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();
                        getView().showPoster(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loadPosterAndCompose(posterUrl, resource, waterBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    /**
     * Final stage: once the poster arrives all three bitmaps are in hand, and composition runs
     * directly inside onResourceReady.
     */
    private void loadPosterAndCompose(String posterUrl, Bitmap qrcodeBitmap, Bitmap waterBitmap) {
        ImageLoader.with(getView().getContext())
                .asBitmap()
                .load(posterUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        getView().hideLoading();
                        getView().showPoster(null);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap posterBitmap, @Nullable Transition<? super Bitmap> transition) {
                        composePoster(posterBitmap, qrcodeBitmap, waterBitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    private void composePoster(Bitmap posterBitmap, Bitmap qrcodeBitmap, Bitmap waterBitmap) {
        // Copying with isMutable true yields a mutable ARGB_8888 bitmap, which Canvas requires,
        // and the poster bitmap from the loader is not drawn on.
        Bitmap resultBmp = posterBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int bmpHeight = resultBmp.getHeight();
        int bmpWidth = resultBmp.getWidth();

        Canvas canvas = new Canvas(resultBmp);

        int dp50 = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(),
                me.charity.core.R.dimen.dp_50);
        int dp22 = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(),
                me.charity.core.R.dimen.dp_22);
        int dp24 = ResourceExtensionsKt.getDimensionPixelSize2(getView().getContext(),
                me.charity.core.R.dimen.dp_24);
        // The strip is twice dp50 plus dp24 in pixels; at density 3 that is (150 + 72) * 2 = 444
        // px, so on a 1920 px tall poster it covers rows 1476 to 1920.
        int gradientHeight = (dp50 + dp24) * 2;

        // Darken the bottom strip so the watermark and QR code stay readable
        Paint paint = new Paint();
        // The gradient runs from fully transparent at the top of the strip to semi-opaque black at
        // the bottom edge, over exactly the span of the rect drawn below.
        LinearGradient linearGradient = new LinearGradient(0, bmpHeight - gradientHeight, 0, bmpHeight,
                Color.parseColor("#00000000"), Color.parseColor("#c9000000"), Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);

        Rect gradientRect = new Rect(0, bmpHeight - gradientHeight, bmpWidth, bmpHeight);
        canvas.drawRect(gradientRect, paint);

        // Integer arithmetic: a 1080 px wide poster gives waterWidth 270, and a 400x100 watermark
        // then gives waterHeight 270 * 100 / 400 = 67; the multiplication comes before the
        // division so the ratio is not cut to zero.
        int waterWidth = bmpWidth / 4;
        int waterHeight = waterWidth * waterBitmap.getHeight() / waterBitmap.getWidth();
        Bitmap scaledWaterBitmap = Bitmap.createScaledBitmap(waterBitmap, waterWidth, waterHeight, false);

        // waterHeight doubles as the margin: with the numbers above the watermark is drawn at x =
        // 1080 - 270 - 67 = 743 and y = 1920 - 67 - 67 = 1786, which puts it 67 px from the right
        // and bottom edges.
        canvas.drawBitmap(scaledWaterBitmap,
                bmpWidth - scaledWaterBitmap.getWidth() - waterHeight,
                bmpHeight - scaledWaterBitmap.getHeight() - waterHeight,
                null);

        // The QR code is half the watermark's width, 135 px in the example, so a 200x200 QR code
        // scales to 135x135.
        int qrWidth = waterWidth / 2;
        int qrHeight = qrWidth * qrcodeBitmap.getHeight() / qrcodeBitmap.getWidth();
        Bitmap scaledQrcodeBitmap = Bitmap.createScaledBitmap(qrcodeBitmap, qrWidth, qrHeight, false);

        // Drawn at the bottom left with the same inset: x = 67 and y = 1920 - 135 - 67 = 1718, so
        // the bottom edges of the QR code and the watermark both fall at row 1853.
        canvas.drawBitmap(scaledQrcodeBitmap,
                waterHeight,
                bmpHeight - scaledQrcodeBitmap.getHeight() - waterHeight,
                null);

        // This is the only success exit of the poster chain and the only place it hides the
        // loading when all three loads succeed.
        getView().hideLoading();
        getView().showPoster(resultBmp);
    }

    @Override
    public void submitFalseMake(int waterfallId, int tagId, int freeType) {
        getView().showLoading("");
        // Sends three integer parameters and expects one FalseInfoBean; both handlers hide the
        // loading, and a failure shows the error text rather than passing null.
        RxHttp.ll1i("/index/painting_new/get_false_info")
                .Ilil1IIil("waterfall_id", waterfallId)
                .Ilil1IIil("tag_id", tagId)
                .Ilil1IIil("free_type", freeType)
                .IlliIllI1(FalseInfoBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::onFalseInfoLoaded, this::onFalseInfoError);
    }

    private void onFalseInfoLoaded(FalseInfoBean bean) throws Throwable {
        getView().hideLoading();
        getView().showFalseInfo(bean);
    }

    private void onFalseInfoError(Throwable error) throws Throwable {
        getView().hideLoading();
        getView().showErrorMessage(ThrowableExtKt.getErrorMsg(error));
    }

    @Override
    public void cancelTask(String taskId) {
        // Loading is shown in doOnSubscribe and hidden in doFinally, so the success and error
        // handlers do not hide it themselves; doFinally comes after observeOn, so on success or
        // error it runs once the result has been moved to the main thread.
        RxHttp.ll1i("/index/painting_new/cancel_task")
                .Ilil1IIil("task_id", taskId)
                .IlliIllI1(String.class)
                .doOnSubscribe(this::onCancelTaskSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onCancelTaskFinally)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::onCancelTaskSuccess, this::onCancelTaskError);
    }

    private void onCancelTaskSubscribed(io.reactivex.rxjava3.disposables.Disposable d) throws Throwable {
        getView().showLoading("");
    }

    private void onCancelTaskFinally() throws Throwable {
        getView().hideLoading();
    }

    /**
     * The String body is ignored, so any successful response counts as a cancelled task.
     */
    private void onCancelTaskSuccess(String s) throws Throwable {
        getView().onTaskCancelled();
    }

    private void onCancelTaskError(Throwable error) throws Throwable {
        getView().showErrorMessage(ThrowableExtKt.getErrorMsg(error));
    }

    @Override
    public void queryByTaskId(String taskId) {
        // Follows the same subscribe and finally loading pattern as cancelTask, but the response
        // is read as an Integer and passed unchanged to showTaskStatus.
        RxHttp.ll1i("/index/painting_new/get_task_info")
                .Ilil1IIil("task_id", taskId)
                .IlliIllI1(Integer.class)
                .doOnSubscribe(this::onTaskInfoSubscribed)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onTaskInfoFinally)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(this::onTaskInfoLoaded, this::onTaskInfoError);
    }

    private void onTaskInfoSubscribed(io.reactivex.rxjava3.disposables.Disposable d) throws Throwable {
        getView().showLoading("");
    }

    private void onTaskInfoFinally() throws Throwable {
        getView().hideLoading();
    }

    private void onTaskInfoLoaded(Integer integer) throws Throwable {
        getView().showTaskStatus(integer);
    }

    private void onTaskInfoError(Throwable error) throws Throwable {
        getView().showErrorMessage(ThrowableExtKt.getErrorMsg(error));
    }

    @Override
    public void clearTask() {
        // Fetches user level info. retry() with no count resubscribes after every error, so the
        // request repeats until it succeeds or the subscription ends, and no error handler is
        // given.
        RxHttp.ll1i("/index/painting/get_user_level_info")
                .IlliIllI1(UserLevelInfo.class)
                .retry()
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .Ilii11ll(this::onUserLevelInfoLoaded);
    }

    /**
     * Saving to UserPrefs comes first, so any read of UserPrefs made from onUserLevelInfoUpdated
     * sees the new level info.
     */
    private void onUserLevelInfoLoaded(UserLevelInfo levelInfo) throws Throwable {
        UserPrefs.saveUserLevelInfo(levelInfo);
        getView().onUserLevelInfoUpdated();
    }
}
