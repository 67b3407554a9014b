/*
 * Defines a runtime-visible type annotation listing module classes, empty by default, plus nested
 * Builder and Factory type markers.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Subcomponent {
  Class<?>[] modules() default {};

  /**
   * Distinct from Component.Builder despite the same simple name, so refer to it as
   * Subcomponent.Builder.
   */
  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  @interface Builder {
  }

  @Documented
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.TYPE)
  @interface Factory {
  }
}
