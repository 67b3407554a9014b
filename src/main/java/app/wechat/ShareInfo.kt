package app.wechat

/**
 * 微信分享内容：shareType 1 网页、2 图片；isTimeline 为 true 分享到朋友圈，否则到会话。
 */
interface ShareInfo : platform.ShareInfo {
    fun appId(): String?
    fun shareType(): Int
    fun title(): String?
    fun description(): String?
    fun webpageUrl(): String?
    fun thumbData(): ByteArray?
    fun isTimeline(): Boolean
}
