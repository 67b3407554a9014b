/*
 * Sends the bind-phone screen's SMS-code and login requests and hands each reply to the LoginView
 * callbacks. sendSmsCode opens a loading dialog that both of its result callbacks close. login
 * reports its start through onBindStart and ends in either onBindSuccess or onBindFailed. A
 * successful login stores the returned account before the view is told.
 */
package com.elvivan.aipaint.entrance.presenter

import inject.ConstructorInject
import contract.LoginContract
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.UserPrefs
import com.rxjava.rxlife.IIil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.errorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * 绑定手机号 (BindMobileActivity): 验证码与登录请求同 LoginPresenter, the results go to the
 * LoginView bind callbacks.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginPresenter2 @ConstructorInject constructor() : BasePresenter<LoginContract.LoginView>() {

    fun sendSmsCode(mobile: String?) {
        // A null or empty number stops here with a toast, before the loading dialog opens, so no
        // dialog is left without a callback to close it.
        if (mobile.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        view.showLoading("请稍后")
        // The number goes out with the country code in front: 13800000000 is sent as
        // +8613800000000.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .IIliIl1I(ApiResponseParser<String>(typeOf<String>().javaType))
            .IIil(view.lifecycleOwner())
            .ii1ii11iI(::onSmsSent, ::onSmsError)
    }

    fun login(mobile: String?, smsCode: String?) {
        // The screen checks both inputs before calling.
        view.onBindStart()
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", UserPrefs.deviceCode)
            .IIliIl1I(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .IIil(view.lifecycleOwner())
            .ii1ii11iI(::onBindSuccess, ::onBindError)
    }

    private fun onBindSuccess(bean: UserInfoBean) {
        // 保存用户信息
        UserPrefs.saveUserInfo(true, bean)
        // The per-user data is reset for the returned account id only after its info is saved. The
        // view is told only once both steps are done.
        UserPrefs.resetUserData(bean.id)
        view.onBindSuccess()
    }

    private fun onBindError(e: Throwable) {
        // The view leaves its binding state first, and the server's error message is shown after
        // that.
        view.onBindFailed()
        view.showToast(e.errorMsg)
    }

    private fun onSmsSent(result: String) {
        // Closes the loading dialog that sendSmsCode opened.
        view.hideLoading()
        view.onCountdownCancel()
    }

    private fun onSmsError(e: Throwable) {
        view.hideLoading()
        view.showToast(e.errorMsg)
    }
}
