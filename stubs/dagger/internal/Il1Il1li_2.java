/* Scrambled name of Dagger's @InjectedFieldSignature (on generated members injectors' inject methods), kept in
   stubs/. */
package dagger.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Il1Il1li_2 {
    String value();
}
