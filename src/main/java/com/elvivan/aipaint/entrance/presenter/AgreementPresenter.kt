/*
 * Loads one of five rich-text documents from the server and shows it in the view. Each public load
 * method sends a GET, parses the reply into a RichTextBean with an ApiResponseParser built from
 * the reified type, and passes view.lifecycleProvider() to IIil. The success handler hands the
 * bean to view.showRichText. The failure handler turns the throwable into text with getErrorMsg
 * and passes it to view.showError. All five use the same two view methods, so the view is not told
 * which request a bean or error came from.
 */
package com.elvivan.aipaint.entrance.presenter

import inject.ConstructorInject
import contract.AgreementContract
import com.elvivan.module.common.bean.RichTextBean
import com.rxjava.rxlife.IIil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because KType.javaType, used below to give the parser its type, is marked
 * experimental in the standard library.
 */
@OptIn(ExperimentalStdlibApi::class)
class AgreementPresenter @ConstructorInject constructor() : BasePresenter<AgreementContract.View>(), AgreementContract.Presenter 
{

	// Requests are not tracked here; two calls in a row both reach showRichText in the order they
	// finish.
	override fun loadUserAgreement()
	{
		// Each loader differs from the others only in this path; parsing, lifecycle and handlers
		// are the same.
		RxHttp.get("/index/article/getUserYhxy")
			.asParser(ApiResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onUserAgreementLoaded(it) }, { onUserAgreementError(it) })
	}

	private fun onUserAgreementLoaded(bean: RichTextBean)
	{
		view.showRichText(bean)
	}

	// Any throwable the parser or network raises ends here as a message, so the view never sees
	// the exception itself.
	private fun onUserAgreementError(e: Throwable)
	{
		view.showError(getErrorMsg(e))
	}

	override fun loadPrivacyPolicy()
	{
		RxHttp.get("/index/article/getUserYsxy")
			.asParser(ApiResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onPrivacyPolicyLoaded(it) }, { onPrivacyPolicyError(it) })
	}

	private fun onPrivacyPolicyLoaded(bean: RichTextBean)
	{
		view.showRichText(bean)
	}

	private fun onPrivacyPolicyError(e: Throwable)
	{
		view.showError(getErrorMsg(e))
	}

	// The question id is not checked, so zero or a negative value is sent as given.
	override fun loadQuestion(question: Int)
	{
		// The id goes as a questionId parameter on the GET.
		RxHttp.get("/index/Index/questionDetail")
			.add("questionId", question)
			.asParser(ApiResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onQuestionLoaded(it) }, { onQuestionError(it) })
	}

	private fun onQuestionLoaded(bean: RichTextBean)
	{
		view.showRichText(bean)
	}

	private fun onQuestionError(e: Throwable)
	{
		view.showError(getErrorMsg(e))
	}

	override fun loadVipUse()
	{
		RxHttp.get("/index/article/getGoodsUseAgreement")
			.asParser(ApiResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onVipUseLoaded(it) }, { onVipUseError(it) })
	}

	private fun onVipUseLoaded(bean: RichTextBean)
	{
		view.showRichText(bean)
	}

	private fun onVipUseError(e: Throwable)
	{
		view.showError(getErrorMsg(e))
	}

	// Same flow as loadVipUse, pointed at the subscription agreement path.
	override fun loadAutoRenew()
	{
		RxHttp.get("/index/article/getGoodsSubAgreement")
			.asParser(ApiResponseParser<RichTextBean>(typeOf<RichTextBean>().javaType))
			.IIil(view.lifecycleProvider())
			.subscribe({ onAutoRenewLoaded(it) }, { onAutoRenewError(it) })
	}

	private fun onAutoRenewLoaded(bean: RichTextBean)
	{
		view.showRichText(bean)
	}

	// Same message path as every other error handler in this class.
	private fun onAutoRenewError(e: Throwable)
	{
		view.showError(getErrorMsg(e))
	}
}
