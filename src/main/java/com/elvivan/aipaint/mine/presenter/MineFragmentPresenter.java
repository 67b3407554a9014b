package com.elvivan.aipaint.mine.presenter;

import inject.ConstructorInject;

import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView;

/**
 * MineFragment's presenter, as the injector gives it one. The mine page makes no request of its
 * own: each list page has its own presenter.
 */
public class MineFragmentPresenter extends BasePresenter<MvpView> {

    @ConstructorInject
    public MineFragmentPresenter() {
    }
}
