/*
 * Validates a partner application form and posts it to the server, reporting back through the
 * view. applyPartner checks name, mobile and remark in that order and stops at the first one
 * rejected, showing that field's toast. It then shows a loading state and sends a form request.
 * The success and error handlers both clear the loading state before either signalling submission
 * or showing the error message.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.I1Il_2
import com.rxjava.rxlife.ll1III_2
import contract.ApplyPartnerContract
import inject.ConstructorInject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PartnerApplyPresenter @ConstructorInject constructor() :
    BasePresenter<ApplyPartnerContract.ApplyPartnerView>(),
    ApplyPartnerContract.Presenter {

    @OptIn(ExperimentalStdlibApi::class)
    override fun applyPartner(name: String?, mobile: String?, remark: String?) {
        if (I1Il_2.l1lll1IlII(name)) {
            view.showToast("请输入姓名")
            return
        }
        if (I1Il_2.l1lll1IlII(mobile)) {
            view.showToast("请输入联系电话")
            return
        }
        if (I1Il_2.l1lll1IlII(remark)) {
            view.showToast("请输入补充信息")
            return
        }

        view.showLoading("请稍后")

        // The form field names differ from the parameters: mobile is sent as "phone" and remark as
        // "content".
        val param: RxHttpFormParam =
            RxHttp.postForm("/index/member/applyPartner")
                .add("name", name)
                .add("phone", mobile)
                .add("content", remark)

        ll1III_2.IIil(
            param.asParser(ApiResponseParser<String>(typeOf<String>().javaType)),
            view.getLifecycleOwner()
        )
            .subscribe(
                { onPartnerApplySuccess(it) },
                { onPartnerApplyError(it) })
    }

    /**
     * The returned string is not used, so any successfully parsed response counts as a submitted
     * application.
     */
    private fun onPartnerApplySuccess(data: String) {
        view.hideLoading()
        view.onSubmitSuccess()
    }

    private fun onPartnerApplyError(it: Throwable) {
        view.hideLoading()
        view.showToast(it.getErrorMsg())
    }
}
