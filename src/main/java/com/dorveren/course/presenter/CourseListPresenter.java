/*
 * Loads one page of the course list with a form POST and hands the result to the view, or null if
 * the request fails.
 */
package com.dorveren.course.presenter;

import inject.ConstructorInject;

import app.course.mvp.CourseContract;

import com.dorveren.course.bean.CourseListItemBean;
import com.rxjava.rxlife.RxLife;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;

import rxhttp.wrapper.param.RxHttp;

public class CourseListPresenter extends BasePresenter<CourseContract.CourseView> implements
    CourseContract.CoursePresenter {

  @ConstructorInject
  public CourseListPresenter() {}

  @Override public void loadPage(int page) {
    getView().showError("");
    // Requests 20 items per page; RxLife binds the subscription to the view's lifecycle owner and
    // delivers results on the main thread.
    RxHttp.postForm("/index/Paintinguser/courseList")
        .add("page",page).add("limit", 20).asPagingResponse(CourseListItemBean.class).to(
        RxLife.toMain(getView().getLifecycleOwner()))
        .subscribe(result -> onCourseListSuccess(result),
            throwable -> onCourseListError(throwable));
  }

  private void onCourseListSuccess(BasePagingBean result) throws Throwable {
    getView().retryLoad();
    getView().showCourses(result);
  }

  private void onCourseListError(Throwable t) throws Throwable {
    getView().retryLoad();
    // The throwable is dropped; passing null leaves the failed page to the view's paging handling.
    getView().showCourses(null);
  }
}
