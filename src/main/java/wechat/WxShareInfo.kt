/*
 * A mutable ShareInfo: each interface method returns the property of the same name, so callers set
 * fields and pass the object on.
 */
package wechat

import app.wechat.ShareInfo

/**
 * 微信分享内容的可写实现，由调用方逐项填写后交给 WxShareHelper。
 */
class WxShareInfo : ShareInfo {
    var appId: String? = null
    var shareType: Int = 0
    var title: String? = null
    var description: String? = null
    var webpageUrl: String? = null
    var thumbData: ByteArray? = null

    /**
     * Renaming the getter avoids a JVM clash with the isTimeline() override below, which would
     * otherwise share the default getter name.
     */
    @get:JvmName("getTimeline")
    @set:JvmName("setTimeline")
    var isTimeline: Boolean = false

    override fun appId(): String? = appId
    override fun shareType(): Int = shareType
    override fun title(): String? = title
    override fun description(): String? = description
    override fun webpageUrl(): String? = webpageUrl
    override fun thumbData(): ByteArray? = thumbData
    override fun isTimeline(): Boolean = isTimeline
}
