package me.charity.core.aop

/**
 * 防重复点击: value 毫秒内只响应一次
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val value: Long = 1000)
