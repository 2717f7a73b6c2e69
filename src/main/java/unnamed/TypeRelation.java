/*
 * Two-valued enum with the constants SUPERTYPE and COMMON.
 */
package unnamed;

public enum TypeRelation {
    SUPERTYPE,
    COMMON
}
