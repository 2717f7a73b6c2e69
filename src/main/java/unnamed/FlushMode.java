/*
 * Declares three flush-mode constants with no fields or behavior of their own.
 */
package unnamed;

public enum FlushMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
