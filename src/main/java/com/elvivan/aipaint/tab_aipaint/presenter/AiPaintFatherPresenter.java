package com.elvivan.aipaint.tab_aipaint.presenter;

import aipaintcontract.AiPaintFatherContract;

import javax.inject.Inject;

import me.charity.core.base.mvp.BasePresenter;

/**
 * Declares no members; all behavior comes from BasePresenter.
 */
public class AiPaintFatherPresenter extends BasePresenter<AiPaintFatherContract.View> implements AiPaintFatherContract.Presenter {

    @Inject
    public AiPaintFatherPresenter() {
    }
}
