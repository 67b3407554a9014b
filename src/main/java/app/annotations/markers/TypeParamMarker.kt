/*
 * Source-only marker placed on type usages and dropped from compiled output.
 */
package app.annotations.markers

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeParamMarker
