/*
 * Sends the partner-area requests: WeChat binding, income, member info, withdrawal and team. Each
 * method is an independent request with no shared state, so they can be called in any order. Every
 * method except loadUserInfo shows a loading indicator and hides it on both success and failure.
 * On failure it shows the message from getErrorMsg, and on success it hands the parsed result
 * straight to the matching view method.
 */
package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.PartnerProfitBean
import com.elvivan.module.common.bean.PartnerTeamBean
import com.elvivan.module.common.bean.UserInfoBean
import com.rxjava.rxlife.IIil
import contract.PartnerContract
import inject.ConstructorInject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class PartnerPresenter @ConstructorInject constructor() :
    BasePresenter<PartnerContract.PartnerView>(), PartnerContract.PartnerPresenter {

    /**
     * The nullable authCode is sent as it is; the String response body is ignored, and only
     * success matters for showBindSuccess.
     */
    override fun bindWechat(authCode: String?) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/memberconfig/wxBinding")
            .add("authCode", authCode)
            .asParser(ApiResponseParser<String>(typeOf<String>().javaType))
            .IIil(view.bindLifecycle())
            .subscribe({
                view.hideLoading()
                view.showBindSuccess()
            },
                {
                    view.hideLoading()
                    view.showError(it.getErrorMsg())
                })
    }

    /**
     * profitType is sent as the form field "type", and the parsed PartnerProfitBean goes to the
     * view unchanged.
     */
    override fun loadProfit(profitType: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/myIncome")
            .add("type", profitType)
            .asParser(ApiResponseParser<PartnerProfitBean>(typeOf<PartnerProfitBean>().javaType))
            .IIil(view.bindLifecycle())
            .subscribe({ partnerProfitBean ->
                view.hideLoading()
                view.showProfit(partnerProfitBean)
            }, {
                view.hideLoading()
                view.showError(it.getErrorMsg())
            })
    }

    /**
     * Silent load: there is no loading indicator and the error handler is empty, so on failure the
     * view keeps whatever it showed before.
     */
    override fun loadUserInfo() {
        RxHttp.get("/index/member/getMemberSpecial")
            .asParser(ApiResponseParser<UserInfoBean>(typeOf<UserInfoBean>().javaType))
            .IIil(view.bindLifecycle())
            .subscribe({ userInfoBean ->
                view.showUserInfo(userInfoBean)
            }, { })
    }

    /**
     * The Int parsed from the response is passed directly to showWithdrawSuccess.
     */
    override fun withdraw() {
        view.showLoading("请稍后")
        RxHttp.get("/index/member/withdraw")
            .asParser(ApiResponseParser<Int>(typeOf<Int>().javaType))
            .IIil(view.bindLifecycle())
            .subscribe({
                view.hideLoading()
                view.showWithdrawSuccess(it)
            },
                {
                    view.hideLoading()
                    view.showError(it.getErrorMsg())
                })
    }

    /**
     * Works like loadProfit, sending teamType as "type" and showing the parsed PartnerTeamBean.
     */
    override fun loadTeam(teamType: Int) {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/myTeam")
            .add("type", teamType)
            .asParser(ApiResponseParser<PartnerTeamBean>(typeOf<PartnerTeamBean>().javaType))
            .IIil(view.bindLifecycle())
            .subscribe({ partnerTeamBean ->
                view.hideLoading()
                view.showTeam(partnerTeamBean)
            }, {
                view.hideLoading()
                view.showError(it.getErrorMsg())
            })
    }

}
