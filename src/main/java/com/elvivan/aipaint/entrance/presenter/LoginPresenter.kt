package com.elvivan.aipaint.entrance.presenter

import inject.ConstructorInject
import contract.LoginContract
import com.elvivan.module.common.bean.SwitchConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.UserLevelInfo
import com.elvivan.module.common.util.UserPrefs
import com.rxjava.rxlife.IIil
import com.rxjava.rxlife.RxLife
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because typeOf().javaType is experimental stdlib API; the parsers below use it to keep
 * the generic response type.
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginPresenter @ConstructorInject constructor() : BasePresenter<LoginContract.View>(), LoginContract.Presenter 
{

	override fun loadUserLevelInfo()
	{
		RxHttp.postForm("/index/painting/get_user_level_info")
			.asClass<UserLevelInfo>(UserLevelInfo::class.java)
			.retry()
			.to(RxLife.lill11(view.lifecycleProvider()))
			.subscribe(
				{ onUserLevelLoaded(it) }
			)
	}

	private fun onUserLevelLoaded(info: UserLevelInfo?)
	{
		UserPrefs.applyUserLevelInfo(info!!)
		this.proxyView.onLevelRefresh()
	}

	override fun sendCaptcha(mobile: String?) 
	{
		if (mobile.isNullOrEmpty()) 
		{
			view.showError("请输入手机号")
			return
		}
		view.showToast("请稍后")
		// The country code is added here, so callers pass the bare number: input 5551234 is sent
		// as +865551234.
		RxHttp.postForm("/index/login/get_captcha_v2")
			.add("mobile", "+86" + mobile)
			.asParser(ApiResponseParser<String>(typeOf<String>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onCaptchaSent(it) }, { onCaptchaError(it) })
	}

	private fun onCaptchaSent(s: String)
	{
		view.hideLoading()
		view.startCountdown()
	}

	private fun onCaptchaError(e: Throwable)
	{
		view.hideLoading()
		view.showError(getErrorMsg(e))
	}

	// Checks run in order, so a missing phone number is reported even when the code is missing
	// too; neither case sends a request.
	override fun login(mobile: String?, smsCode: String?) 
	{
		if (mobile.isNullOrEmpty()) 
		{
			view.showError("请输入手机号")
			return
		}
		if (smsCode.isNullOrEmpty()) 
		{
			view.showError("请输入验证码")
			return
		}
		view.showLoading()
		RxHttp.postForm("/index/login/login")
			.add("mobile", "+86" + mobile)
			.add("code", smsCode)
			.asParser(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onLoginSucceeded(it) }, { onLoginError(it) })
	}

	// User info is stored before the switch config request starts; the view learns of the login
	// only through onSwitchConfigReady.
	private fun onLoginSucceeded(bean: UserInfoBean)
	{
		UserPrefs.applyUserInfo(true, bean)
		UserPrefs.clearUserInfoOnLogout(bean.getId())
		loadSwitchConfig()
	}

	private fun onLoginError(e: Throwable)
	{
		view.hideLoginLoading()
		view.showError(getErrorMsg(e))
	}

	private fun loadSwitchConfig()
	{
		RxHttp.get("/index/face/qyAdvSwitch")
			.asParser(ApiResponseParser<SwitchConfigBean>(typeOf<SwitchConfigBean>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onSwitchConfigLoaded(it) }, { onSwitchConfigError(it) })
	}

	private fun onSwitchConfigLoaded(bean: SwitchConfigBean)
	{
		UserPrefs.applySwitchConfig(bean)
		view.onSwitchConfigReady()
	}

	// On failure the stored config is cleared and the view still proceeds.
	private fun onSwitchConfigError(e: Throwable)
	{
		UserPrefs.applySwitchConfig(null)
		view.onSwitchConfigReady()
	}
}
