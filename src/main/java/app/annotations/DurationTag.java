/*
 * Declares an annotation holding one long value, allowed on methods, fields and types; RUNTIME
 * retention lets reflection read it.
 */
package app.annotations;

import app.inject.Unwrap;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Unwrap
public @interface DurationTag {
    long value();
}
