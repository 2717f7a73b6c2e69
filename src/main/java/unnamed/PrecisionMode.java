/*
 * Lists three precision modes: exact, inexact and automatic.
 */
package unnamed;

public enum PrecisionMode {
    EXACT,
    INEXACT,
    AUTOMATIC
}
