/* Scrambled name of Hilt's @InstallIn (the component an entry point is installed in), kept in stubs/. */
package dagger.hilt;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ii1ii11iI_2 {
    Class<?>[] value();
}
