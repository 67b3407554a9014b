/*
 * Runs the painting-user view's network calls: three paged lists, a delete and two single-item
 * previews, each built with liiilIll_2.ll1i and bound to the view's lifecycle owner. Paged results
 * all go to onPageLoaded with their page number, or null on failure. The single-item calls bracket
 * the request with showLoading and hideLoading, then either open a view or show the text from
 * ThrowableExtKt.getErrorMsg.
 */
package com.elvivan.aipaint.mine.presenter;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.rxjava.rxlife.l1I1i1_2;

import contract.MineListContract;
import contract.PaintingUserContract;

import inject.ConstructorInject;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.liiilIll_2;

public class PaintingUserPresenter extends BasePresenter<MineListContract.MineListView> implements PaintingUserContract.Presenter {
    /**
     * A mutable page size shared by every instance; the three requests that send "limit" read it
     * at call time, so changing it alters all later requests.
     */
    public static int pageLimit = 10;

    @ConstructorInject
    public PaintingUserPresenter() {
    }

    @Override
    public void requestUnlockVideoPreview(long remixId) {
        // Both showPreviewPage and onPreviewError call hideLoading, so this indicator is cleared
        // whether the lookup succeeds or fails.
        getView().showLoading("");
        // Sends the fixed state value 1 with the id, and a success opens the immersive view rather
        // than filling a list page.
        liiilIll_2.ll1i("/index/PaintingUser/unclockvideoPreviewPageNew")
                .Ilil1IIil("limit", pageLimit)
                .Ilil1IIil("state", 1)
                .Ilil1IIil("id", remixId)
                .iIi1iil(HomeRecycleViewBean.class)
                .retry(3)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> showPreviewPage(bean),
                        throwable -> onPreviewError(throwable));
    }

    /**
     * A failure reaches the view as a null bean for the requested page, so onPageLoaded
     * must read null as that page failing.
     */
    @Override
    public void requestUnlockPaintingList(int page) {
        // Unlike both preview requests, this one and requestPaintingUserList use no retry and no
        // loading indicator.
        liiilIll_2.ll1i("/index/painting/unlock_painting_list_new")
                .Ilil1IIil("page", page)
                .Ilil1IIil("limit", pageLimit)
                .iIi1iil(HomeRecycleViewBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(
                        bean -> showUnlockPage(page, bean),
                        throwable -> onUnlockError(page, throwable));
    }

    @Override
    public void deletePainting(String id) {
        I1lilII_2.iIi1("什么阴间东西", "被删除的id到底多少", id);

        getView().showLoading("请稍后");
        // The response goes through IlliIllI1 as a String, not through iIi1iil like the paged
        // lists.
        liiilIll_2.ll1i("/index/Paintinguser/delPainting")
                .Ilil1IIil("id", id)
                .IlliIllI1(String.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(result -> onDeleteSuccess(result),
                        throwable -> onDeleteError(throwable));
    }


    @Override
    public void requestPaintingUserList(int page) {
        liiilIll_2.ll1i("/index/Paintinguser/paintingUserList")
                .Ilil1IIil("page", page)
                .Ilil1IIil("limit", pageLimit)
                .iIi1iil(HomeRecycleViewBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> showPaintingUserPage(page, bean),
                        throwable -> onPaintingUserError(page, throwable));
    }

    @Override
    public void requestVideoPreview(long id) {
        getView().showLoading("");
        // Reads a single HomeRecycleViewBean through IlliIllI1, and a success opens art making
        // with it instead of the immersive view.
        liiilIll_2.ll1i("/index/paintinguser/videoPreviewPageNewFind")
                .Ilil1IIil("id", id)
                .IlliIllI1(HomeRecycleViewBean.class)
                .retry(3)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> showVideoPreview(bean),
                        throwable -> onVideoPreviewError(throwable));
    }

    /**
     * Both list error handlers drop the throwable and send null for the page.
     */
    private void onPaintingUserError(int page, Throwable throwable) throws Throwable {
        getView().onPageLoaded(null, page);
    }

    private void showPaintingUserPage(int page, BasePagingBean bean) throws Throwable {
        getView().onPageLoaded(bean, page);
    }

    private void onUnlockError(int page, Throwable throwable) throws Throwable {
        getView().onPageLoaded(null, page);
    }

    private void showUnlockPage(int page, BasePagingBean bean) throws Throwable {
        getView().onPageLoaded(bean, page);
    }

    /**
     * The single-item failure handlers share this order: hide the indicator first, then show the
     * message taken from the throwable.
     */
    private void onPreviewError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showMessage(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void showPreviewPage(BasePagingBean bean) throws Throwable {
        getView().hideLoading();
        getView().openImmersiveView(bean);
    }

    private void onVideoPreviewError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showMessage(ThrowableExtKt.getErrorMsg(throwable));
    }

    private void showVideoPreview(HomeRecycleViewBean bean) throws Throwable {
        getView().hideLoading();
        getView().openArtMaking(bean);
    }

    private void onDeleteError(Throwable throwable) throws Throwable {
        getView().hideLoading();
        getView().showMessage(ThrowableExtKt.getErrorMsg(throwable));
    }

    /**
     * The returned string is unused; any success hides the loader and then calls
     * scrollToTopAndRefresh.
     */
    private void onDeleteSuccess(String string) throws Throwable {
        getView().hideLoading();
        getView().scrollToTopAndRefresh();
    }

}
