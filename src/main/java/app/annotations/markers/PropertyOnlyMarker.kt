/*
 * Marker annotation for properties only, discarded once compilation finishes.
 */
package app.annotations.markers

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class PropertyOnlyMarker
