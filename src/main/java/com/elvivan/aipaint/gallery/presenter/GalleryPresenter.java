/*
 * Loads the gallery screen's data over HTTP and hands each result to the view: model styles,
 * character counts, hot persons, tips, image shapes and random recommendations. Each load method
 * builds an RxHttp request, ties it to the view's lifecycle owner with RxLife so it is disposed
 * when that lifecycle ends, and subscribes a success and an error handler. Every error handler
 * passes null to the same view callback as its success handler, so those callbacks must accept
 * null as a failed load. getView() is read when a load starts, so the view must be attached before
 * any load method is called.
 */
package com.elvivan.aipaint.gallery.presenter;

import com.elvivan.module.common.bean.GalleryRecordBean;
import com.elvivan.module.common.bean.HaoFuBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.bean.TipsNewBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import contract.GalleryContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

import com.rxjava.rxlife.RxLife;

public class GalleryPresenter extends BasePresenter<GalleryContract.GalleryView> implements GalleryContract.Presenter {


    @Override
    public void loadStyles() {
        // No retry here: a single failure reaches onStylesError, which passes null.
        RxHttp.get("/index/painting_new/getPaintingModels")
                .asList(StyleBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onStylesLoaded, this::onStylesError);
    }

    @Override
    public void loadCharacterCount() {
        // Each failure is re-emitted after 5 s by the retryWhen handler and resubscribes the
        // request with no limit, so the request repeats until it succeeds or the lifecycle ends,
        // and a request failure does not reach onCharacterCountError.
        RxHttp.postForm("/index/painting/get_character_count")
                .asClass(GalleryRecordBean.class)
                //失败重试，5s后重新请求
                .retryWhen(observable -> observable.delay(5 , TimeUnit.SECONDS))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onCharacterCountLoaded, this::onCharacterCountError);
    }

    @Override
    public void loadHotPersons() {
        // Same unlimited 5 s retry; doOnSubscribe sits after retryWhen, so showError("") runs once
        // per load rather than once per retry. Results move to the main thread before doFinally,
        // so hideLoading runs once the chain succeeds, fails or is disposed, and RxLife.to is used
        // instead of toMain because observeOn already switches threads.
        RxHttp.postForm("/index/painting/character_recommend")
                .asList(HotPersonBean.class)
                //失败重试，5s后重新请求
                .retryWhen(observable -> observable.delay(5 , TimeUnit.SECONDS))
                .doOnSubscribe(this::onHotPersonsSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onRequestFinished)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::onHotPersonsLoaded, this::onHotPersonsError);
    }

    @Override
    public void loadTips() {
        // Sends type=2 as a query parameter and retries every 5 s without limit, like
        // loadCharacterCount.
        RxHttp.get("/index/painting/get_new_tips_text")
                .add("type", 2)
                .asClass(TipsNewBean.class)
                //失败重试，5s后重新请求
                .retryWhen(observable -> observable.delay(5, TimeUnit.SECONDS))
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onTipsLoaded, this::onTipsError);
    }

    @Override
    public void loadShapes() {
        // retry(3) resubscribes up to three times, so there are four attempts in all before
        // onShapesError passes null.
        RxHttp.postForm("/index/painting_new/image_shape_list")
                .asList(HaoFuBean.class)
                .retry(3)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onShapesLoaded, this::onShapesError);
    }

    @Override
    public void loadRandomRecommend(int group) {
        // group comes from the caller and type is fixed at 2; there is no retry, so one failure
        // reaches the error handler.
        RxHttp.postForm("/index/painting/random_recommend")
                .add("group", group)
                .add("type", 2)
                .asList(TipsNewBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onRandomRecommendLoaded, this::onRandomRecommendError);
    }

    @Inject
    public GalleryPresenter() {
    }

    private void onStylesLoaded(List<StyleBean> styleBeans) throws Throwable {
        getView().onStylesLoaded(styleBeans);
    }

    private void onStylesError(Throwable throwable) throws Throwable {
        getView().onStylesLoaded(null);
    }

    private void onCharacterCountLoaded(GalleryRecordBean recordBean) throws Throwable {
        getView().showRecordStats(recordBean);
    }

    private void onCharacterCountError(Throwable throwable) throws Throwable {
        getView().showRecordStats(null);
    }

    /**
     * The disposable is not used; only the view call matters.
     */
    private void onHotPersonsSubscribe(Disposable disposable) throws Throwable {
        getView().showError("");
    }

    private void onRequestFinished() throws Throwable {
        getView().hideLoading();
    }

    private void onHotPersonsLoaded(List<HotPersonBean> hotPersonBeans) throws Throwable {
        getView().onHotPersonsLoaded(hotPersonBeans);
    }

    private void onHotPersonsError(Throwable throwable) throws Throwable {
        getView().onHotPersonsLoaded(null);
    }

    private void onTipsLoaded(TipsNewBean tipsNewBean) throws Throwable {
        getView().onSelectedTipChanged(tipsNewBean);
    }

    private void onTipsError(Throwable throwable) throws Throwable {
        getView().onSelectedTipChanged(null);
    }

    private void onShapesLoaded(List<HaoFuBean> haoFuBeans) throws Throwable {
        getView().onHuafuLoaded(haoFuBeans);
    }

    private void onShapesError(Throwable throwable) throws Throwable {
        getView().onHuafuLoaded(null);
    }

    private void onRandomRecommendLoaded(List<TipsNewBean> tipsNewBeans) throws Throwable {
        getView().onRecommendTipsLoaded(tipsNewBeans);
    }

    private void onRandomRecommendError(Throwable throwable) throws Throwable {
        getView().onRecommendTipsLoaded(null);
    }
}
