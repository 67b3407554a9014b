/*
 * Type annotation kept in class files but not at run time, listing root strings through roots().
 */
package app.scan;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ScanRoots {

  String[] roots();
}
