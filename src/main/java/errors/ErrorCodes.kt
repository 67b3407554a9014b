package errors

/**
 * 支付宝 resultStatus 到错误码、错误信息的映射。
 */
object ErrorCodes {

    private val MESSAGES = mapOf(
        "4000" to "订单支付失败",
        "5000" to "重复请求",
        "6001" to "用户中途取消",
        "6002" to "网络连接出错",
        "6004" to "支付结果未知，请查询订单状态",
        "8000" to "正在处理中，支付结果未知，请查询订单状态"
    )

    /** The status as a number; -1 when it is missing or not a number. */
    fun errorCode(resultStatus: String?): Int = resultStatus?.toIntOrNull() ?: -1

    fun errorMessage(resultStatus: String?): String = MESSAGES[resultStatus] ?: "支付宝返回未知错误"
}
