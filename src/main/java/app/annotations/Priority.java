/*
 * Declares an annotation holding one int value on methods, fields or types; RUNTIME retention
 * keeps the number readable by reflection.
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
public @interface Priority {
    int value();
}
