/*
 * Enumerates the three flexibility values FLEXIBLE_LOWER, FLEXIBLE_UPPER and INFLEXIBLE.
 */
package unnamed;

public enum Flexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE
}
