/*
 * Type annotation registered as a Hilt root input; CLASS retention keeps it in bytecode but out of
 * run-time reflection.
 */
package app.inject2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@dagger.hilt.GeneratesRootInput
public @interface ScopeMarker {}
