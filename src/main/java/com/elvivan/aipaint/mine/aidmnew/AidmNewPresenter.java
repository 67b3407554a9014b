/*
 * Sends the paging, status-update, status-query and delete requests for the animation task list,
 * and hands each outcome to the view through small private handlers. Failures become values the
 * view checks for: a null page for the list, -1 for an update and -2 for a query. Only the query
 * subscription is kept in a field. A newer scheduleFind therefore disposes a pending one before
 * starting its own, and the view keeps the polling going by calling scheduleFind again from
 * onFindResult.
 */
package com.elvivan.aipaint.mine.aidmnew;

import contract.AidmNewContract;

import com.elvivan.module.common.bean.AidmNewBean;
import com.rxjava.rxlife.l1I1i1_2;

import inject.ConstructorInject;

import io.reactivex.rxjava3.disposables.Disposable;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

public class AidmNewPresenter extends BasePresenter<AidmNewContract.View> implements AidmNewContract.Presenter {
    /**
     * Sent as the limit of every list request; the fragment's getPageSize returns the same 10.
     */
    public static  int PAGE_SIZE = 10;
    /**
     * Holds the pending delayed query so a later scheduleFind can dispose it; it is null until the
     * first call.
     */
    private Disposable findDisposable;
    @ConstructorInject
    public AidmNewPresenter() {
    }



    @Override
    public void loadList(int page) {
        rxhttp.wrapper.param.liiilIll_2.ll1i("/index/paintinguser/painting_animation_list")
                .Ilil1IIil("page", page)
                .Ilil1IIil("limit", PAGE_SIZE)
                .iIi1iil(AidmNewBean.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(bean -> onListLoaded(bean),
                        throwable -> onListError(throwable));
    }

  @Override
    public void updateStatus(int status) {
        // The Integer reply is ignored. On success the view receives the status that was asked
        // for, and once retry(3) has used up its resubscriptions it receives -1.
        rxhttp.wrapper.param.liiilIll_2.ll1i("/index/paintinguser/painting_animation_update")
                .IlliIllI1(Integer.class)
                .retry(3)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(integer -> onUpdateSuccess(status,integer),
                        throwable -> onUpdateError(throwable));
    }

    @Override
    public void scheduleFind(long seconds) {
        // Disposing first leaves only the newest query running; for example, a 5 second poll
        // scheduled twice in a row delivers once.
        if(findDisposable != null && !findDisposable.isDisposed()){
            findDisposable.dispose();
        }
        findDisposable = rxhttp.wrapper.param.liiilIll_2.ll1i("/index/paintinguser/painting_animation_find")
                .IlliIllI1(Integer.class)
               .delay(seconds, java.util.concurrent.TimeUnit.SECONDS)
                .retry(3)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(integer -> onFindResult(integer),
                        throwable -> onFindError(throwable));
    }
    @Override
    public void deleteTask(String id){
        // Both outcomes call view.onRetry, then either reload the list or show the error text.
        getView().showWarning("请稍后");
        rxhttp.wrapper.param.liiilIll_2.ll1i("/index/Paintinguser/delAnimation")
                .Ilil1IIil("id", id)
                .IlliIllI1(String.class)
                .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
                .ii1ii11iI(s -> onDeleteSuccess(s),
                        throwable -> onDeleteError(throwable));
    }

    private void onListLoaded(BasePagingBean bean) throws Throwable {
        getView().onListLoaded(bean);
    }

    private void onListError(Throwable e) throws Throwable {
        getView().onListLoaded(null);
    }
    private void onUpdateError(Throwable e) throws Throwable {
        getView().onUpdateResult(-1);
    }
    private void onUpdateSuccess(int status,Integer status2) throws Throwable {
        getView().onUpdateResult(status);
    }
    private void onFindError(Throwable e) throws Throwable {
        getView().onFindResult(-2);
    }
    private void onFindResult(Integer status) throws Throwable {
        getView().onFindResult(status);
    }
    private void onDeleteSuccess(String s) throws Throwable {
        // A successful delete reloads page 1 through refreshData, which also scrolls the list to
        // the top.
        getView().onRetry();
        getView().refreshData();
    }
    private void onDeleteError(Throwable throwable) throws Throwable {
        getView().onRetry();
        getView().showMessageToast(ThrowableExtKt.getErrorMsg(throwable));
    }

}
