/*
 * Acts as a three-argument function, so it can be passed around as a callback; invoke and
 * submitLogin do the same thing.
 */
package com.elvivan.module.common.mine.activity

/**
 * Login-by-phone submission. Validates the agreement checkbox, then
 * dispatches `loginWithSms` through the presenter.
 */
private class LoginSubmitAction(private val activity: VIPCenterActivity) : (Boolean, String, String) -> Unit {
    override operator fun invoke(isAgreementChecked: Boolean, mobile: String, smsCode: String) =
        submitLogin(isAgreementChecked, mobile, smsCode)

    fun submitLogin(isAgreementChecked: Boolean, mobile: String, smsCode: String) {
        // With the box unchecked, IIliIl1I gets a message and the method returns, so the presenter
        // is never called. The mobile number and code are not checked here.
        if (!isAgreementChecked) {
            com.hjq.toast.lii1_2.IIliIl1I("请阅读并同意用户协议和隐私政策")
            return
        }
        activity.presenter.loginWithSms(mobile, smsCode)
    }
}
