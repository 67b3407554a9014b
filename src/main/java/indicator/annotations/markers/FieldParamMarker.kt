/*
 * Source-only marker for value parameters and fields, absent from compiled classes.
 */
package indicator.annotations.markers

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class FieldParamMarker
