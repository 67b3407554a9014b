/*
 * Presenter for the common view contract, with an injectable empty constructor and no behaviour
 * beyond BasePresenter's.
 */
package com.elvivan.module.common.quadratic.presenter;

import contract.CommonContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

public class CommonPresenter extends BasePresenter<CommonContract.View> implements CommonContract.Presenter {

    @Inject
    public CommonPresenter() {

    }




}
