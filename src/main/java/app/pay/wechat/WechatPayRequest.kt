/*
 * Holds the seven nullable WeChat pay fields from a server order, and, as a PayInfo, can be handed
 * to platform pay code. The camel-case properties below store nothing of their own.
 */
package app.pay.wechat

import platform.PayInfo

/**
 * 微信支付参数，取自服务端下单结果（WechatPayBean 的七项，顺序同构造参数）。
 * appId、partnerId、prepayId、packageValue、nonceStr、timeStamp 是同一组值在微信 PayReq 里的名字。
 */
class WechatPayRequest @JvmOverloads constructor(
    var sign: String? = null,
    var timestamp: String? = null,
    var partnerid: String? = null,
    var wxPackage: String? = null,
    var appid: String? = null,
    var noncestr: String? = null,
    var prepayid: String? = null
) : PayInfo {

    /**
     * Each property below reads and writes its lowercase field, so both names always show one
     * value; setting appId changes appid.
     */
    var appId: String?
        get() = appid
        set(value) { appid = value }

    var partnerId: String?
        get() = partnerid
        set(value) { partnerid = value }

    var prepayId: String?
        get() = prepayid
        set(value) { prepayid = value }

    var packageValue: String?
        get() = wxPackage
        set(value) { wxPackage = value }

    var nonceStr: String?
        get() = noncestr
        set(value) { noncestr = value }

    var timeStamp: String?
        get() = timestamp
        set(value) { timestamp = value }
}
