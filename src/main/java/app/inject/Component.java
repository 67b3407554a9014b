/*
 * Defines a runtime-visible type annotation listing dependency and module classes, with nested
 * Builder and Factory markers for types.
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
public @interface Component {
  /**
   * Both arrays default to empty, so leaving them out lists no classes.
   */
  Class<?>[] dependencies() default {};

  Class<?>[] modules() default {};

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
