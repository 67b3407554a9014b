/* Scrambled name of Dagger's @DaggerGenerated (marks generated classes), kept in stubs/. */
package dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ii1ii11iI_2 {
}
