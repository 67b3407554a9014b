/* Scrambled name of Hilt's @OriginatingElement (the class a generated entry point was made for), kept in
   stubs/. */
package IiliI;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface li11il1I11_2 {
    Class<?> topLevelClass();
}
