/*
 * Marker placed on type usages, stored in class files but not visible to runtime reflection.
 */
package app.annotations.markers

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class TypeUseMarker
