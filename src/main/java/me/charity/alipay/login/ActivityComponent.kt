/*
 * Wraps the signed auth string; toString returns it unchanged as the request text.
 */
package me.charity.alipay.login

import platform.LoginInfo

/**
 * 支付宝授权参数：服务端签好的授权串（authInfo）。
 */
class ActivityComponent(private val authInfo: String) : LoginInfo {
    override fun toString(): String = authInfo
}
