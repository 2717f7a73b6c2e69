/*
 * Declares a test deciding whether a given Item is accepted.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(Item item);
}
