/*
 * Source-only marker for value parameters and fields, removed after compilation.
 */
package indicator.annotations.markers

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class FieldParamTag
