/*
 * Annotation with one element holding a class reference; it sets no retention, so it defaults to
 * class-file retention.
 */
package app.codegen;

public @interface GeneratedFor {
    Class<?> topLevelClass();
}
