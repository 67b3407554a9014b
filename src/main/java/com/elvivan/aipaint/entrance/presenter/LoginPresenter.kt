/*
 * Runs phone login by SMS code and refreshes the stored user level. sendSmsCode and login check
 * their inputs, show a loading state, and post forms. A successful login saves the user, then
 * chains into fetchSwitchConfig, and view.onLoginComplete fires only after that config arrives or
 * fails. Those three requests share tasks, so cancelTask stops any of them. loadUserLevelInfo is
 * not added to tasks and is not affected by cancelTask.
 */
package com.elvivan.aipaint.entrance.presenter

import inject.ConstructorInject
import contract.LoginContract
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.util.UserPrefs
import com.rxjava.rxlife.IIil
import com.rxjava.rxlife.RxLife
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.errorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * Opt-in covers the experimental KType.javaType calls that build each parser's type.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginPresenter @ConstructorInject constructor() : BasePresenter<LoginContract.View>(),
    LoginContract.Presenter {

    /**
     * The SMS, login and switch config requests in flight; cancelTask drops them.
     */
    private val tasks = CompositeDisposable()

    override fun loadUserLevelInfo() {
        // With no handler for errors, retry() resubscribes after every failure with no limit, so
        // this call only ever reports a success.
        RxHttp.postForm("/index/painting/get_user_level_info")
            .asClass<UserLevelInfo>(UserLevelInfo::class.java)
            .retry()
            .to(RxLife.lill11(view.lifecycleProvider()))
            .subscribe(
                { onUserLevelLoaded(it) }
            )
    }

    private fun onUserLevelLoaded(info: UserLevelInfo?) {
		// The level info is saved before proxyView is told, so onLevelRefresh can read the new
		// value from UserPrefs.
		UserPrefs.saveUserLevelInfo(info!!)
        this.proxyView.onLevelRefresh()
    }

    /**
     * Their callbacks no longer reach the view, and the loading shown for them stays until the
     * view hides it.
     */
    override fun cancelTask() {
        tasks.clear()
    }

    override fun sendSmsCode(mobile: String?) {
        // Null and "" are rejected here, but a number made only of spaces passes and is sent.
        if (mobile.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        // Both onSmsSent and onSmsError call hideLoading, so this loading always ends when the
        // request does.
        view.showLoading("请稍后")
        // The country code is prepended, so an input of 5550100 is sent as +865550100.
        RxHttp.postForm("/index/login/get_captcha_v2")
            .add("mobile", "+86$mobile")
            .IIliIl1I(ApiResponseParser<String>(typeOf<String>().javaType))
            .IIil(view.lifecycleOwner())
            .ii1ii11iI(::onSmsSent, ::onSmsError)
            .also { tasks.add(it) }
    }

    override fun login(mobile: String?, smsCode: String?) {
        if (mobile.isNullOrEmpty()) {
            view.showToast("请输入手机号")
            return
        }
        if (smsCode.isNullOrEmpty()) {
            view.showToast("请输入验证码")
            return
        }

        // In this class only onLoginError hides this loading; a success goes on to
        // fetchSwitchConfig instead.
        view.showLoginLoading()
        // The device code from UserPrefs goes with the phone and code.
        RxHttp.postForm("/index/login/login")
            .add("mobile", "+86$mobile")
            .add("code", smsCode)
            .add("tourist_device", UserPrefs.deviceCode)
            .IIliIl1I(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .IIil(view.lifecycleOwner())
            .ii1ii11iI(::onLoginSuccess, ::onLoginError)
            .also { tasks.add(it) }
    }

    private fun onLoginSuccess(bean: UserInfoBean) {
        // 保存用户信息
        UserPrefs.saveUserInfo(true, bean)
        // This runs after saveUserInfo, keyed by the id of the account that just logged in.
        UserPrefs.resetUserData(bean.id)
        // Login is not reported as complete here; that waits for the switch config request.
        fetchSwitchConfig()
    }

    private fun onLoginError(e: Throwable) {
        view.hideLoginLoading()
        view.showToast(e.errorMsg)
    }

    /**
     * The returned string is not used; only the fact of success reaches the view.
     */
    private fun onSmsSent(result: String) {
        view.hideLoading()
        view.onSmsCodeSent()
    }

    private fun onSmsError(e: Throwable) {
        view.hideLoading()
        view.showToast(e.errorMsg)
    }

    private fun fetchSwitchConfig() {
        // Being in tasks, a cancelTask between login success and this reply stops onLoginComplete
        // from firing.
        RxHttp.get("/index/face/qyAdvSwitch")
            .IIliIl1I(ApiResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
            .IIil(view.lifecycleOwner())
            .ii1ii11iI(::onSwitchConfigLoaded, ::onSwitchConfigError)
            .also { tasks.add(it) }
    }

    private fun onSwitchConfigLoaded(bean: SwitchConfigBean) {
        UserPrefs.applySwitchConfig(bean)
        view.onLoginComplete()
    }

    private fun onSwitchConfigError(e: Throwable) {
        // A failed fetch still applies a config, as null, so the login finishes either way.
        UserPrefs.applySwitchConfig(null)
        view.onLoginComplete()
    }

}
