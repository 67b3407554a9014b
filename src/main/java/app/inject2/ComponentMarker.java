/*
 * Type-level annotation without members, registered with Hilt as a root-generation input.
 */
package app.inject2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@dagger.hilt.GeneratesRootInput
public @interface ComponentMarker { }
