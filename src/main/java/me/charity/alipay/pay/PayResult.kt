/*
 * The three fields stay null until parse() copies them from the map.
 */
package me.charity.alipay.pay

/**
 * 支付宝 PayTask.payV2 的结果：resultStatus、result、memo 三项。
 */
class PayResult(private val rawResult: Map<String, String>?) {
    private var resultStatus: String? = null
    private var result: String? = null
    private var memo: String? = null

    /**
     * Can be called again; each call overwrites all three fields from the same map. A null map
     * returns early and leaves them as they were.
     */
    fun parse() {
        rawResult ?: return
        resultStatus = rawResult["resultStatus"]
        result = rawResult["result"]
        memo = rawResult["memo"]
    }

    fun resultStatus(): String? = resultStatus

    fun result(): String? = result

    fun memo(): String? = memo
}
