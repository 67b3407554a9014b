/*
 * Marks a class, interface, enum or annotation type with optional builder and component names;
 * with CLASS retention it is kept in the class file but cannot be read by reflection at runtime.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ComponentBuilder {
  String builder() default "";

  String component() default "";
}
