/*
 * Handles a course screen's network work: fetching a course's lesson data, fetching the member's
 * user info, and placing a WeChat Pay or Alipay order, then launching the matching payment SDK
 * from the top activity. Each request calls showError before it starts and retryLoad when it ends
 * either way. Payment success calls showEmpty, SDK failures show a toast, and order request
 * failures show the throwable's message as a tip.
 */
package com.dorveren.course.presenter;

import androidx.annotation.Nullable;

import app.course.mvp.ProfileContract;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.toast.ToastUtils;
import com.elvivan.module.common.bean.UserInfoBean;
import com.dorveren.course.bean.AlipayOrderInfoBean;
import com.dorveren.course.bean.CourseBean;
import com.dorveren.course.bean.WechatOrderInfoBean;
import com.dorveren.course.bean.WechatPayBean;
import com.rxjava.rxlife.RxLife;

import callback.PayCallback;

import sdk.launcher.PayLauncher;

import app.pay.wechat.WechatPayHandler;
import app.pay.wechat.WechatPayRequest;

import inject.ConstructorInject;

import me.charity.alipay.pay.AlipayPay;
import me.charity.alipay.pay.AlipayRequest;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.RxHttp;

public class CoursePayPresenter extends BasePresenter<ProfileContract.ProfileView>
    implements ProfileContract.ProfilePresenter {

  @ConstructorInject
  public CoursePayPresenter() {}

  @Override public void onTabSelected(int position) {
    getView().showError("支付中");
    // The tab position is sent as course_id; on success the order's wxpay block feeds the WeChat
    // payment.
    RxHttp.postForm("/index/Order/wxpayCourse").add("course_id", position).asResponse(
        WechatOrderInfoBean.class)
        .to(RxLife.toMain(getView().getLifecycleOwner()))
        .subscribe(result -> onWechatOrderSuccess(result),
            throwable -> onWechatOrderError(throwable));
  }

  private void onWechatOrderSuccess(WechatOrderInfoBean result) throws Throwable {
    getView().retryLoad();
    payWithWechat(true, result.wxpay);
  }

  private void payWithWechat(boolean app,WechatPayBean result) {
    // The constructor arguments are positional, so they must keep the order WechatPayRequest
    // expects: sign, timestamp, partnerid, package, appid, noncestr, prepayid.
    WechatPayRequest request = new WechatPayRequest(result.sign,result.timestamp,
        result.partnerid,result.wxPackage,result.appid,
        result.noncestr,result.prepayid);
    PayLauncher.pay(WechatPayHandler.INSTANCE, ActivityUtils.getTopActivity(),request
        , new PayCallback() {
          @Override public void onSuccess() {
            getView().showEmpty();
          }

          @Override public void onFailed(int errorCode,@Nullable String reason) {
            // Falls back to the fixed failure text when the SDK gives a null or empty reason; the
            // error code is not used.
            ToastUtils.show(reason == null || reason.length() <= 0 ? "支付失败":reason);
          }

          @Override public void onCancel() {

          }
        });
  }

  private void onWechatOrderError(Throwable t) throws Throwable {
    getView().retryLoad();
    // Unlike the lesson and user info calls, order failures leave the view's data alone and only
    // show the error text.
    getView().showTip(ThrowableExtKt.getErrorMsg(t));
  }


  @Override public void onItemClicked(int position) {
    getView().showError("");
    // The clicked position is posted as cid; the resulting CourseBean goes to showCourse, or null
    // on error.
    RxHttp.postForm("/index/Paintinguser/classhourList").add("cid", position).asResponse(
        CourseBean.class)
        .to(RxLife.toMain(getView().getLifecycleOwner()))
        .subscribe(result -> onCourseSuccess(result),
            throwable -> onCourseError(throwable));
  }

  private void onCourseSuccess(CourseBean result) throws Throwable {
    getView().retryLoad();
    getView().showCourse(result);
  }

  private void onCourseError(Throwable t) throws Throwable {
    getView().retryLoad();
    getView().showCourse(null);
  }

  @Override public void onItemRemoved(int position) {
    getView().showError("支付中");
    // Same flow as the WeChat order, but the response carries an order string that is passed whole
    // to the Alipay SDK.
    RxHttp.postForm("/index/Order/alipayCourse").add("course_id", position).asResponse(
        AlipayOrderInfoBean.class)
        .to(RxLife.toMain(getView().getLifecycleOwner()))
        .subscribe(result -> onAlipayOrderSuccess(result),
            throwable -> onAlipayOrderError(throwable));
  }

  private void onAlipayOrderSuccess(AlipayOrderInfoBean result) throws Throwable {
    getView().retryLoad();
    payWithAlipay(true,result.getAlipay());
  }

  private void payWithAlipay(boolean app,String orderString) {
    PayLauncher.pay(new AlipayPay(), ActivityUtils.getTopActivity(),new AlipayRequest(orderString)
        , new PayCallback() {
          @Override public void onSuccess() {
            getView().showEmpty();
          }

          @Override public void onFailed(int errorCode,@Nullable String reason) {
            ToastUtils.show(reason == null || reason.length() <= 0 ? "支付失败":reason);
          }

          @Override public void onCancel() {

          }
        });
  }

  private void onAlipayOrderError(Throwable t) throws Throwable {
    getView().retryLoad();
    getView().showTip(ThrowableExtKt.getErrorMsg(t));
  }


  public void requestUserInfo() {
    getView().showError("");
    // The only GET here; it sends no parameters and refreshes the view's user info, passing null
    // if the call fails.
    RxHttp.get("/index/member/getMember").asResponse(
        UserInfoBean.class)
        .to(RxLife.toMain(getView().getLifecycleOwner()))
        .subscribe(result -> onUserInfoSuccess(result),
            throwable -> onUserInfoError(throwable));
  }

  private void onUserInfoSuccess(UserInfoBean result) throws Throwable {
    getView().retryLoad();
    getView().showUserInfo(result);
  }

  private void onUserInfoError(Throwable t) throws Throwable {
    getView().retryLoad();
    getView().showUserInfo(null);
  }
}
