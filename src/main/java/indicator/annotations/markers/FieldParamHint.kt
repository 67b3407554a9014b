/*
 * Source-only marker for value parameters and fields, discarded once compilation finishes.
 */
package indicator.annotations.markers

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class FieldParamHint
