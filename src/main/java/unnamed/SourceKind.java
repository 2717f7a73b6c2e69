/*
 * Two-valued enum that separates a SOURCE kind from a BINARY kind.
 */
package unnamed;

public enum SourceKind {
    SOURCE,
    BINARY
}
