/*
 * Type-level annotation, kept in class files but not at runtime, that lists component scope
 * annotations and names one alias annotation.
 */
package app.annotation3;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述component的属性
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ComponentDefinition {
    Class<? extends Annotation>[] defineComponentScopes();

    Class<? extends Annotation> alias();
}
