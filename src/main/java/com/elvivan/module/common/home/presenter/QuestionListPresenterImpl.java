/*
 * Loads the list of common questions. It shows a loading indicator, posts type 1 to the question
 * list endpoint, then hides the indicator on the main thread, bound to the view's lifecycle, and
 * passes the list to the view.
 */
package com.elvivan.module.common.home.presenter;

import inject.ConstructorInject;

import com.elvivan.module.common.bean.NormalQuestionBean;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import app.avatar.QuestionContract;

import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

/**
 * 常见问题 Presenter 实现类
 */
public class QuestionListPresenterImpl extends BasePresenter<QuestionContract.QuestionView> implements QuestionContract.QuestionPresenter {

    @ConstructorInject
    public QuestionListPresenterImpl() {}

    @Override
    public void loadQuestions() {
        getView().showLoading("");

        RxHttp.postForm("/index/Index/questionList")
                .add("type", 1)
                .asList(NormalQuestionBean.class)
                .to(RxLife.toMain(getView().getLifecycleOwner()))
                .subscribe(this::onQuestionsLoaded, this::onQuestionsError);
    }

    private void onQuestionsLoaded(List<NormalQuestionBean> result) throws Throwable {
        getView().hideLoading();

        getView().showQuestions(result);
    }

    private void onQuestionsError(Throwable throwable) throws Throwable {
        getView().hideLoading();

        // A failed request reaches the view as null rather than as an empty list.
        getView().showQuestions(null);
    }
}
