package me.charity.core.aop

/**
 * 防重复点击: value 毫秒内的再次点击被 AopInterceptor 忽略
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class TrackedClick(val value: Long = 1000)
