/*
 * Declares a single-method source of ProvidedItem objects through provide().
 */
package unnamed;

public interface Provider2 {
    ProvidedItem provide();
}
