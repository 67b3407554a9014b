/*
 * Declares four runtime annotations for functions. Each one carries a vararg of permission
 * strings, and they differ only in name.
 */
package me.charity.core.aop

/**
 * 权限申请: 全部授予后才执行被注解的方法 (PermissionsAspect)
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(vararg val value: String)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequirePermissions(vararg val value: String)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequiresPermissions(vararg val value: String)

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class PermissionRequired(vararg val value: String)
