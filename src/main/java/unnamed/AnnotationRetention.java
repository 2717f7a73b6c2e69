/*
 * Three retention levels declared in ordinal order: RUNTIME, BINARY, then SOURCE.
 */
package unnamed;

public enum AnnotationRetention {
    RUNTIME,
    BINARY,
    SOURCE,
}
