/*
 * Both actions follow one pattern. showLoading runs on subscribe, results are observed on the main
 * thread, and doFinally calls hideLoading after either success or error. The subscription is bound
 * to the view's lifecycle owner.
 */
package com.elvivan.module.common.home.presenter;

import com.hjq.toast.lii1_2;
import com.rxjava.rxlife.RxLife;

import javax.inject.Inject;

import contract.ImmVideoContract;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;
import rxhttp.wrapper.param.RxHttp;

/**
 * Collects a video work and downloads its clip for saving.
 */
public class ImmVideoPresenter extends BasePresenter<ImmVideoContract.View> implements ImmVideoContract.Presenter {
    @Inject
    public ImmVideoPresenter() {
    }

    @Override
    public void collect(int waterfallId, int type) {
        // On success the type that was sent is passed back to onCollectChanged and the response
        // body is not read. On failure the message from ThrowableExtKt.getErrorMsg goes to
        // lii1_2.IIliIl1I.
        RxHttp.postForm("/index/painting_new/collect_waterfall")
                .add("waterfall_id", waterfallId)
                .add("type", type)
                .asString()
                .doOnSubscribe(disposable -> getView().showLoading(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(s -> getView().onCollectChanged(type),
                        throwable -> lii1_2.IIliIl1I(ThrowableExtKt.getErrorMsg(throwable)));
    }

    @Override
    public void downloadVideo(String url, String destPath) {
        // asDownload writes the body to destPath and emits the saved path. The view receives that
        // path, or null on any failure, so it must handle both.
        RxHttp.get(url)
                .asDownload(destPath)
                .doOnSubscribe(disposable -> getView().showLoading("下载中"))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> getView().hideLoading())
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(path -> getView().onVideoDownloaded(path),
                        throwable -> getView().onVideoDownloaded(null));
    }
}
