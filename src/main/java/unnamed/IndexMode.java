/*
 * Two constants, PERCENT and INDEX, with no fields or behaviour of their own.
 */
package unnamed;

public enum IndexMode {
    PERCENT,

    INDEX
}
