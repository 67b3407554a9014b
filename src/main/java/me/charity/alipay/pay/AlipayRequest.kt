/*
 * Holds the signed order string as given; orderInfo() returns it for the pay call.
 */
package me.charity.alipay.pay

import platform.PayInfo

/**
 * 支付宝支付参数：服务端签好的订单串。
 */
class AlipayRequest(private val orderInfo: String) : PayInfo {
    fun orderInfo(): String = orderInfo
}
