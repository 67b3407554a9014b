package com.elvivan.module.common.util

import java.util.Locale

/**
 * 海外用户: 系统地区不在中国大陆
 */
fun isOversea(): Boolean = Locale.getDefault().country != Locale.CHINA.country

/**
 * 允许截屏录屏: 服务端开关 (普通或 KOL) 任一打开
 */
fun isScreenshotAllowed(): Boolean = UserPrefs.isAllowRecording || UserPrefs.isKolAllowRecording

/**
 * 推送活动 (权益码推送渠道 3) 是否已结束. 本地不保存活动结束时间: 是否结束由服务端在领取
 * (claimEquity) 时判定并返回错误信息, 本地不拦截.
 */
fun isEventEnded(): Boolean = false
