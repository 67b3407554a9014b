/*
 * Declares a runtime marker annotation with no @Target, itself annotated with ScopeMarker.
 */
package app.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@app.meta.ScopeMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Scope {
}
