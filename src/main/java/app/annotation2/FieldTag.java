/*
 * Marker annotation with no members, kept in class files but not visible through runtime
 * reflection.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@meta.MetaAnnotation
@Retention(RetentionPolicy.CLASS)
public @interface FieldTag {
}
