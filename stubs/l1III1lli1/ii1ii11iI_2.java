/* Scrambled name of Hilt's @GeneratedEntryPoint (marks generated entry points), kept in stubs/. */
package l1III1lli1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ii1ii11iI_2 {
}
