/*
 * Maps the app's own error codes 1000 to 1003 to Chinese user-facing messages, and also exposes
 * the SDK's BaseResp.ErrCode constants through the implemented interface. Callers pass a code to
 * messageForCode, which looks it up in a private map and returns the matching text. Any
 * unregistered code, including the SDK's own codes, gives null.
 */
package wechat.errcode

import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 微信错误码映射
 */
object WechatErrorMessages : BaseResp.ErrCode {

    /**
     * The codes are public so callers can report them, while the message texts stay private and
     * are reached only through messageForCode.
     */
    const val NOT_INSTALLED_CODE = 1000
    private const val NOT_INSTALLED_MESSAGE = "未安装微信或当前微信版本不支持该操作"
    const val ORDER_PARAM_ERROR_CODE = 1001
    private const val ORDER_PARAM_ERROR_MESSAGE = "订单参数不合法"
    const val SHARE_PARAM_ERROR_CODE = 1002
    private const val SHARE_PARAM_ERROR_MESSAGE = "分享参数不合法"
    const val AUTH_FAILED_CODE = 1003
    private const val AUTH_FAILED_MESSAGE = "微信授权失败"

    /**
     * Each new code needs its own entry here, or messageForCode returns null for it; if two
     * entries had the same key, the later one would replace the earlier.
     */
    private val MESSAGES_BY_CODE = hashMapOf(
        NOT_INSTALLED_CODE to NOT_INSTALLED_MESSAGE,
        ORDER_PARAM_ERROR_CODE to ORDER_PARAM_ERROR_MESSAGE,
        SHARE_PARAM_ERROR_CODE to SHARE_PARAM_ERROR_MESSAGE,
        AUTH_FAILED_CODE to AUTH_FAILED_MESSAGE
    )

    /**
     * Returns a nullable String: messageForCode(1002) gives SHARE_PARAM_ERROR_MESSAGE, while
     * messageForCode(0) gives null because 0 has no entry in the map.
     */
    fun messageForCode(code: Int) = MESSAGES_BY_CODE[code]
}
