/*
 * Marker annotation for method parameters, kept in source only and dropped at compilation.
 */
package app.paramtags;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ParamLinkTag {
}
