/*
 * Lists three parsing modes, from LENIENT through LEGACY_STRICT to STRICT.
 */
package unnamed;

public enum ParsingMode {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}
