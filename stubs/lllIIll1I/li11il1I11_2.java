/* Scrambled name of Hilt's @ComponentTreeDeps (the aggregated dependencies of the app's component tree, as
   AppHiltDeps lists them), kept in stubs/. */
package lllIIll1I;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface li11il1I11_2 {
    Class<?>[] rootDeps() default {};

    Class<?>[] defineComponentDeps() default {};

    Class<?>[] aggregatedDeps() default {};
}
