/*
 * Adds no members of its own to PairMapFactory and only gives it another type name.
 */
package unnamed;

public class BaseHolder extends PairMapFactory {
}
