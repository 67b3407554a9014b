/*
 * Annotation, kept in class files but not visible through reflection, that names a root and its
 * originating root, each as qualified name, package and simple names, plus the root annotation
 * class.
 */
package app.hilt.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Records the Hilt application root (Hilt's AggregatedRoot), as HiltAggregatedRoot carries it.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface HiltAggregatedRootAnnotation {
    String root();

    String rootPackage();

    String[] rootSimpleNames();

    String originatingRoot();

    String originatingRootPackage();

    String[] originatingRootSimpleNames();

    Class<?> rootAnnotation();
}
