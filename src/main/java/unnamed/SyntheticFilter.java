/*
 * Declares three constants, ALL, ONLY_NON_SYNTHESIZED and NONE, which have no behaviour of their
 * own.
 */
package unnamed;

public enum SyntheticFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
