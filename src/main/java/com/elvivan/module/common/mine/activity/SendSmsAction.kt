/*
 * Exposes the presenter's sendSmsCode as a one-argument callback and passes the mobile string
 * through unchanged.
 */
package com.elvivan.module.common.mine.activity

/**
 * 发送短信验证码。
 */
private class SendSmsAction(private val activity: VIPCenterActivity) : (String) -> Unit {
    override operator fun invoke(mobile: String) = sendSmsCode(mobile)

    fun sendSmsCode(mobile: String) = activity.presenter.sendSmsCode(mobile)
}
