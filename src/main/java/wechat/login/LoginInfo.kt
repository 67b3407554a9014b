package wechat.login

/**
 * 微信登录参数：开放平台的 appId。
 */
class LoginInfo(var appId: String? = null) : platform.LoginInfo
