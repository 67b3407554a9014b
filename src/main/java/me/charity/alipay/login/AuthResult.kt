/*
 * Reads resultStatus, result and memo from the map, then splits result at each & into key=value
 * pairs. It keeps result_code, auth_code and alipay_open_id and ignores every other key.
 */
package me.charity.alipay.login

/**
 * 支付宝 AuthTask.authV2 的结果：resultStatus、result、memo，并从 result 中取出 result_code 与 auth_code。
 * removeBrackets 为 true 时去掉值两端的引号/括号。
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    private val resultStatus: String? = rawResult?.get("resultStatus")
    private val result: String? = rawResult?.get("result")
    private val memo: String? = rawResult?.get("memo")
    private var resultCode: String? = null
    private var authCode: String? = null
    private var alipayOpenId: String? = null

    init {
        // A null map or a missing result skips the split, so all three codes stay null.
        result?.split("&")?.forEach { pair ->
            val index = pair.indexOf('=')
            // An index of 0 means an empty key and -1 means no =, so such pairs are skipped. For
            // example, a=1&b gives a=1 and skips b.
            if (index <= 0) return@forEach
            // Only the first = splits the pair, so auth_code=x=y keeps the value x=y.
            var value = pair.substring(index + 1)
            // trim removes the listed characters only from the ends: "{abc}" becomes abc, while
            // a{b keeps its inner brace.
            if (removeBrackets) value = value.trim('"', '{', '}')
            // A key that appears twice keeps its later value.
            when (pair.substring(0, index)) {
                "result_code" -> resultCode = value
                "auth_code" -> authCode = value
                "alipay_open_id" -> alipayOpenId = value
            }
        }
    }

    fun resultStatus(): String? = resultStatus

    fun result(): String? = result

    fun memo(): String? = memo

    fun resultCode(): String? = resultCode

    fun authCode(): String? = authCode

    fun alipayOpenId(): String? = alipayOpenId
}
