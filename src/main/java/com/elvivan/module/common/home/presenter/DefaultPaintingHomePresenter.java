/*
 * Presenter for PlainContract views that adds no behaviour of its own; only its constructor
 * carries the injection annotation.
 */
package com.elvivan.module.common.home.presenter;

import inject.ConstructorInject;

import app.avatar.PlainContract;

import me.charity.core.base.mvp.BasePresenter;

public class DefaultPaintingHomePresenter extends BasePresenter<PlainContract.PlainView> implements PlainContract.PlainPresenter {

    @ConstructorInject
    public DefaultPaintingHomePresenter() {}
}
