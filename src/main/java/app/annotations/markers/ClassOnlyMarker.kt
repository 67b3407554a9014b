/*
 * Marker annotation for classes only, stored in class files but not visible to runtime reflection.
 */
package app.annotations.markers

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class ClassOnlyMarker
