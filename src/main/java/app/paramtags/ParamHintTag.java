/*
 * Marker annotation for method parameters; SOURCE retention means the compiler discards it.
 */
package app.paramtags;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ParamHintTag {
}
