/*
 * Drives the account settings screen's two server actions: a version check and account
 * cancellation. Each action shows a loading indicator and posts a form request. It then hides the
 * indicator in both callbacks passed to ii1ii11iI before updating the view.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.Ilii11ll_2
import com.elvivan.module.common.bean.AppVersionBean
import com.rxjava.rxlife.IIil
import contract.SetUpContract
import inject.ConstructorInject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class AccountSettingsPresenter @ConstructorInject constructor() :
    BasePresenter<SetUpContract.SetUpView>(),
    SetUpContract.Presenter {

    override fun checkVersion() {
        view.showLoading("请稍后")
        // The request sends the version from Ilii11ll_2.ii1Iii() with the platform fixed to
        // Android. Any error in the second callback is shown as the latest-version toast rather
        // than as the error message.
        RxHttp.postForm("/index/version/checkVersion")
            .add("version", Ilii11ll_2.ii1Iii())
            .add("platform", "Android")
            .asResponse<AppVersionBean>()
            .IIil(view.lifecycleProvider)
            .ii1ii11iI({
                view.hideLoading()
                view.showVersionUpdate(it)
            }, {
                view.hideLoading()
                view.showToast("已经最新版本")
            })
    }

    override fun cancelAccount() {
        view.showLoading("请稍后")
        RxHttp.postForm("/index/member/cancelAccount")
            .asResponse<String>()
            .IIil(view.lifecycleProvider)
            .ii1ii11iI({
                view.hideLoading()
                // When cancellation succeeds the view moves to login, and the String body is never
                // read.
                view.navigateToLogin()
            }, {
                view.hideLoading()
                view.showToast(it.getErrorMsg())
            })
    }
}
