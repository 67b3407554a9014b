/*
 * Presenter with no methods of its own, so its view gets only what BasePresenter provides.
 */
package com.elvivan.aipaint.home.presenter;

import contract.HomeFatherContract;

import javax.inject.Inject;

public class StubPresenter extends me.charity.core.base.mvp.BasePresenter<HomeFatherContract.HomeFatherView> implements HomeFatherContract.Presenter {

    @Inject
    public StubPresenter() {
    }
}
