/*
 * Marker annotation for method parameters; with SOURCE retention it never reaches class files.
 */
package app.paramtags;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ParamSourceTag {
}
