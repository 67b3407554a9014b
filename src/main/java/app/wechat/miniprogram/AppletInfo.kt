package app.wechat.miniprogram

/**
 * 要拉起的微信小程序：appId（开放平台）、userName（小程序原始ID）、path（页面路径，可带参数）。
 */
class AppletInfo(
    var appId: String? = null,
    var userName: String? = null,
    var path: String? = null
)
