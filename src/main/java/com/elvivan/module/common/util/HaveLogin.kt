package com.elvivan.module.common.util

/**
 * 是否已用手机号登录: 游客身份 (启动时的游客登录) 不算登录
 */
fun HaveLogin(): Boolean = UserPrefs.isLoggedIn() && !UserPrefs.isTourist
