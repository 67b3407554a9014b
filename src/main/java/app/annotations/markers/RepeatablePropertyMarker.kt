/*
 * Source-only marker for classes or properties that may appear several times on one element.
 */
package app.annotations.markers

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class RepeatablePropertyMarker
