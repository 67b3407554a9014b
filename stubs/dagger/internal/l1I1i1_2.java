/* Scrambled name of Dagger's @QualifierMetadata (on generated factories), kept in stubs/. */
package dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface l1I1i1_2 {
    String[] value() default {};
}
